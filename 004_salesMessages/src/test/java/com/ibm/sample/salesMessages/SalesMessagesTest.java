/*
 * Builds sale and statement messages through ObjectFactory, marshals each to a string, and parses
 * that string with a namespace-aware DOM parser to check the order and namespace of the child
 * elements. It then unmarshals the same string to check that every value set comes back unchanged.
 * Together the tests show that SaleEnvelope content is written with no namespace while
 * StatementList content lies in NS. They also show that the factory's wrapper methods let a plain
 * type be marshalled as a document of its own.
 */
package com.ibm.sample.salesMessages;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBElement;
import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.jupiter.api.Test;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

class SalesMessagesTest {

    /**
     * The namespace the statement elements are expected in; children writes it in braces before
     * each local name.
     */
    static final String NS = "http://www.example.org/SaleList/2";

    /**
     * JUnit Jupiter creates a new test instance for each test method by default, so each test gets
     * a fresh factory.
     */
    final ObjectFactory factory = new ObjectFactory();

    /**
     * The context is built from ObjectFactory so that the marshaller knows the classes that
     * factory creates; a new context is made on each call.
     */
    static String marshal(Object message) throws Exception {
        StringWriter xml = new StringWriter();
        JAXBContext.newInstance(ObjectFactory.class).createMarshaller().marshal(message, xml);
        return xml.toString();
    }

    /**
     * The result is the bound root object or a JAXBElement, depending on the root element; the
     * last test casts to JAXBElement for a wrapped Statement.
     */
    static Object unmarshal(String xml) throws Exception {
        return JAXBContext.newInstance(ObjectFactory.class).createUnmarshaller().unmarshal(new StringReader(xml));
    }

    static Element parse(String xml) throws Exception {
        DocumentBuilderFactory builder = DocumentBuilderFactory.newInstance();
        // Without namespace awareness, getLocalName returns null and getNamespaceURI carries
        // nothing, so children and first would not work.
        builder.setNamespaceAware(true);
        return builder.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
    }

    /** The namespace and local name of each child element, in document order. */
    static String children(Element parent) {
        StringBuilder names = new StringBuilder();
        for (Node child = parent.getFirstChild(); child != null; child = child.getNextSibling()) {
            // Only elements count; the whitespace text between them is skipped.
            if (child instanceof Element) {
                // An element with no namespace gets its bare local name, so the Item check below
                // reads "Code Description Category Price Quantity".
                names.append(child.getNamespaceURI() == null ? "" : "{" + child.getNamespaceURI() + "}")
                     .append(child.getLocalName()).append(' ');
            }
        }
        // Removes the space left after the last name; with no child elements the result is the
        // empty string.
        return names.toString().trim();
    }

    static Element first(Element parent, String localName) {
        // The "*" matches any namespace, so the same lookup works for both kinds of message. It
        // takes the first match among all descendants in document order and returns null if there
        // is none.
        return (Element) parent.getElementsByTagNameNS("*", localName).item(0);
    }

    @Test
    void saleEnvelopeRoundTripKeepsEveryValueInNoNamespace() throws Exception {
        SaleEnvelope envelope = factory.createSaleEnvelope();
        Header header = factory.createHeader();
        header.setSaleListCount(BigInteger.valueOf(2));
        envelope.setHeader(header);
        Invoice invoice = factory.createInvoice();
        invoice.getInitial().add("J");
        invoice.getInitial().add("K");
        invoice.setSurname("Smith");
        ItemType item = factory.createItemType();
        item.setCode("P-100");
        item.setDescription("Pen");
        item.setCategory("Stationery");
        item.setPrice(new BigDecimal("10.05"));
        item.setQuantity(BigInteger.valueOf(3));
        invoice.getItem().add(item);
        invoice.setBalance(new BigDecimal("30.15"));
        invoice.setCurrency("GBP");
        SaleListType saleList = factory.createSaleListType();
        saleList.getInvoice().add(invoice);
        envelope.getSaleList().add(saleList);
        // A second, empty SaleList, which the test still expects to see as its own element and to
        // read back, making a size of 2.
        envelope.getSaleList().add(factory.createSaleListType());
        Trailer trailer = factory.createTrailer();
        trailer.setCompletionTime("12:00");
        envelope.setTrailer(trailer);

        String xml = marshal(envelope);
        Element root = parse(xml);
        // Bare names mean that the root's children carry no namespace.
        assertEquals("Header SaleList SaleList Trailer", children(root));
        // The two initials become two repeated Initial elements, kept in the order in which they
        // were added.
        assertEquals("Initial Initial Surname Item Balance Currency", children(first(root, "Invoice")));
        assertEquals("Code Description Category Price Quantity", children(first(root, "Item")));

        SaleEnvelope read = (SaleEnvelope) unmarshal(xml);
        assertEquals(BigInteger.valueOf(2), read.getHeader().getSaleListCount());
        assertEquals(2, read.getSaleList().size());
        Invoice invoiceRead = read.getSaleList().get(0).getInvoice().get(0);
        assertEquals("[J, K]", invoiceRead.getInitial().toString());
        assertEquals("Smith", invoiceRead.getSurname());
        // BigDecimal.equals also compares scale, so the balance has to come back as 30.15 with two
        // decimal places; 30.150 would fail.
        assertEquals(new BigDecimal("30.15"), invoiceRead.getBalance());
        assertEquals("GBP", invoiceRead.getCurrency());
        ItemType itemRead = invoiceRead.getItem().get(0);
        assertEquals("P-100 Pen Stationery 10.05 3", itemRead.getCode() + " " + itemRead.getDescription() + " "
                     + itemRead.getCategory() + " " + itemRead.getPrice() + " " + itemRead.getQuantity());
        assertEquals("12:00", read.getTrailer().getCompletionTime());
    }

    @Test
    void statementListRoundTripIsInItsNamespace() throws Exception {
        StatementList statements = factory.createStatementList();
        StatementType statement = factory.createStatementType();
        statement.setType("Monthly");
        statement.setStyle("Summary");
        CustomerType customer = factory.createCustomerType();
        customer.setInitials("A.B.");
        customer.setName("Carter");
        statement.setCustomer(customer);
        PurchasesType purchases = factory.createPurchasesType();
        ArticleType article = factory.createArticleType();
        article.setDesc("Lamp");
        // Cost and Qty are set as strings here, unlike the BigDecimal and BigInteger of ItemType.
        article.setCost("12.50");
        article.setQty("2");
        purchases.getArticle().add(article);
        statement.setPurchases(purchases);
        statement.setAmount("25.00");
        statements.getStatement().add(statement);

        String xml = marshal(statements);
        Element root = parse(xml);
        // Unlike the sale envelope, the root and each element checked below lie in NS.
        assertEquals(NS, root.getNamespaceURI());
        assertEquals("{" + NS + "}Type {" + NS + "}Style {" + NS + "}Customer {" + NS + "}Purchases {" + NS
                     + "}Amount", children(first(root, "Statement")));
        assertEquals("{" + NS + "}Desc {" + NS + "}Cost {" + NS + "}Qty", children(first(root, "Article")));

        StatementType read = ((StatementList) unmarshal(xml)).getStatement().get(0);
        assertEquals("Monthly Summary A.B. Carter 25.00", read.getType() + " " + read.getStyle() + " "
                     + read.getCustomer().getInitials() + " " + read.getCustomer().getName() + " " + read.getAmount());
        ArticleType articleRead = read.getPurchases().getArticle().get(0);
        assertEquals("Lamp 12.50 2", articleRead.getDesc() + " " + articleRead.getCost() + " " + articleRead.getQty());
    }

    @Test
    void objectFactoryWrappersMarshalOnTheirOwn() throws Exception {
        // Only Code is set; the test checks nothing else on the wrapped item.
        ItemType item = factory.createItemType();
        item.setCode("B-200");
        // createItem wraps the item in a JAXBElement, so an ItemType can be marshalled as a root
        // element of its own.
        Element itemRoot = parse(marshal(factory.createItem(item)));
        // The wrapped Item element has no namespace, matching the Item elements inside an Invoice.
        assertEquals(null, itemRoot.getNamespaceURI());
        assertEquals("Item", itemRoot.getLocalName());
        assertEquals("B-200", first(itemRoot, "Code").getTextContent());

        StatementType statement = factory.createStatementType();
        statement.setAmount("9.99");
        String xml = marshal(factory.createStatement(statement));
        Element statementRoot = parse(xml);
        assertEquals(NS, statementRoot.getNamespaceURI());
        assertEquals("Statement", statementRoot.getLocalName());
        // Reading a wrapped Statement gives back a JAXBElement, and the StatementType is its
        // value.
        JAXBElement<?> read = (JAXBElement<?>) unmarshal(xml);
        assertEquals("9.99", ((StatementType) read.getValue()).getAmount());
    }
}

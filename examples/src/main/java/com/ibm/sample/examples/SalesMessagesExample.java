/*
 * Shows the JAXB message classes in use: it builds a SaleEnvelope and a StatementList from nested
 * helper calls (saleList calls invoice, which calls item, and statement builds a whole statement).
 * roundTrip sends each message through one shared JAXBContext, printing the formatted XML. main
 * then walks the objects read back and prints their values, so the output shows both the XML and
 * what survived reading it.
 */
package com.ibm.sample.examples;

import com.ibm.sample.salesMessages.ArticleType;
import com.ibm.sample.salesMessages.CustomerType;
import com.ibm.sample.salesMessages.Header;
import com.ibm.sample.salesMessages.Invoice;
import com.ibm.sample.salesMessages.ItemType;
import com.ibm.sample.salesMessages.ObjectFactory;
import com.ibm.sample.salesMessages.PurchasesType;
import com.ibm.sample.salesMessages.SaleEnvelope;
import com.ibm.sample.salesMessages.SaleListType;
import com.ibm.sample.salesMessages.StatementList;
import com.ibm.sample.salesMessages.StatementType;
import com.ibm.sample.salesMessages.Trailer;

import java.io.StringReader;
import java.io.StringWriter;
import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

/**
 * Builds a SaleEnvelope and a StatementList, marshals each to standard output, reads them back
 * and prints what was read.
 */
public class SalesMessagesExample {

    public static void main(String[] args) throws Exception {
        ObjectFactory factory = new ObjectFactory();
        // Created once from ObjectFactory and used by both round trips.
        JAXBContext context = JAXBContext.newInstance(ObjectFactory.class);

        SaleEnvelope envelope = factory.createSaleEnvelope();
        Header header = factory.createHeader();
        // The count is set by hand to 2 to match the two sale lists added below; nothing computes
        // it.
        header.setSaleListCount(BigInteger.valueOf(2));
        envelope.setHeader(header);
        // Each sale list holds two invoices, so the envelope carries four invoices and eight items
        // in all.
        envelope.getSaleList().add(saleList(factory, "Smith", "Jones"));
        envelope.getSaleList().add(saleList(factory, "Brown", "Green"));
        Trailer trailer = factory.createTrailer();
        trailer.setCompletionTime("2026-12-18T12:00:00");
        envelope.setTrailer(trailer);

        // roundTrip returns Object, so the result is cast to the type of the message that went in.
        SaleEnvelope envelopeRead = (SaleEnvelope) roundTrip(context, envelope);
        System.out.println("Read back: " + envelopeRead.getHeader().getSaleListCount() + " sale lists");
        for (SaleListType saleList : envelopeRead.getSaleList()) {
            for (Invoice invoice : saleList.getInvoice()) {
                // getInitial prints as a list, for example [J, K].
                System.out.println("  Invoice " + invoice.getInitial() + " " + invoice.getSurname() + ": "
                                   + invoice.getBalance() + " " + invoice.getCurrency());
                for (ItemType item : invoice.getItem()) {
                    System.out.println("    " + item.getQuantity() + " x " + item.getCode() + " "
                                       + item.getDescription() + " (" + item.getCategory() + ") at "
                                       + item.getPrice());
                }
            }
        }
        // The completion time is a plain string and is printed just as it was set.
        System.out.println("  Completed " + envelopeRead.getTrailer().getCompletionTime());

        StatementList statements = factory.createStatementList();
        // The amount passed is used both as the statement's amount and as the cost of its single
        // article.
        statements.getStatement().add(statement(factory, "A.B.", "Carter", "Lamp", "24.00"));
        statements.getStatement().add(statement(factory, "C.", "Dunn", "Chair", "60.00"));

        StatementList statementsRead = (StatementList) roundTrip(context, statements);
        System.out.println("Read back: " + statementsRead.getStatement().size() + " statements");
        for (StatementType statement : statementsRead.getStatement()) {
            System.out.println("  " + statement.getType() + " for " + statement.getCustomer().getInitials() + " "
                               + statement.getCustomer().getName() + ": " + statement.getAmount());
            for (ArticleType article : statement.getPurchases().getArticle()) {
                System.out.println("    " + article.getQty() + " x " + article.getDesc() + " at " + article.getCost());
            }
        }
    }

    static Object roundTrip(JAXBContext context, Object message) throws Exception {
        Marshaller marshaller = context.createMarshaller();
        // Formatted output puts each element on its own indented line, so the printed XML is
        // readable. It is also the text that gets read back.
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        StringWriter xml = new StringWriter();
        marshaller.marshal(message, xml);
        System.out.println(xml);
        // Reads back from the very string just printed, so what main prints is what that XML
        // holds.
        return context.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
    }

    /**
     * The two invoices get the initials J K and M P, with the surnames given.
     */
    static SaleListType saleList(ObjectFactory factory, String firstSurname, String secondSurname) {
        SaleListType saleList = factory.createSaleListType();
        saleList.getInvoice().add(invoice(factory, firstSurname, "J", "K"));
        saleList.getInvoice().add(invoice(factory, secondSurname, "M", "P"));
        return saleList;
    }

    /**
     * The initials are added in the order given, and each one becomes its own Initial element.
     */
    static Invoice invoice(ObjectFactory factory, String surname, String... initials) {
        Invoice invoice = factory.createInvoice();
        for (String initial : initials) {
            invoice.getInitial().add(initial);
        }
        invoice.setSurname(surname);
        // Each invoice gets the same two items.
        invoice.getItem().add(item(factory, "P-100", "Pen", "Stationery", "1.25", 4));
        invoice.getItem().add(item(factory, "B-200", "Book", "Books", "12.50", 1));
        // The balance is fixed, not computed: it equals 4 × 1.25 + 1 × 12.50 = 17.50. If the items
        // change, this value has to be changed to match.
        invoice.setBalance(new BigDecimal("17.50"));
        invoice.setCurrency("GBP");
        return invoice;
    }

    /**
     * The price comes in as text so that new BigDecimal keeps its exact digits and scale: "1.25"
     * stays 1.25, with none of the rounding a double could bring. The int quantity becomes a
     * BigInteger.
     */
    static ItemType item(ObjectFactory factory, String code, String description, String category, String price,
                         int quantity) {
        ItemType item = factory.createItemType();
        item.setCode(code);
        item.setDescription(description);
        item.setCategory(category);
        item.setPrice(new BigDecimal(price));
        item.setQuantity(BigInteger.valueOf(quantity));
        return item;
    }

    /**
     * Each statement is Monthly and Summary with one article of quantity "1". Its cost is the
     * amount, so the amount equals cost × quantity; all three are strings.
     */
    static StatementType statement(ObjectFactory factory, String initials, String name, String article,
                                   String amount) {
        StatementType statement = factory.createStatementType();
        statement.setType("Monthly");
        statement.setStyle("Summary");
        CustomerType customer = factory.createCustomerType();
        customer.setInitials(initials);
        customer.setName(name);
        statement.setCustomer(customer);
        PurchasesType purchases = factory.createPurchasesType();
        ArticleType bought = factory.createArticleType();
        bought.setDesc(article);
        bought.setCost(amount);
        bought.setQty("1");
        purchases.getArticle().add(bought);
        statement.setPurchases(purchases);
        statement.setAmount(amount);
        return statement;
    }
}

/*
 * Registry that a JAXB context reads to learn every element and type of the sales message model.
 * The no-argument create methods return new, empty instances of the bound classes. The methods
 * taking a value wrap it in a JAXBElement tagged with one of the static QNames, which gives a
 * named element that can be marshalled on its own. Each such method's @XmlElementDecl repeats the
 * namespace and local name of the QName it uses, so the registry and the wrappers agree on element
 * names. The names fall into two groups: one namespace shared by the statement classes (Statement,
 * Customer, Purchases, Article and their text parts), and the empty namespace used by the
 * envelope, sale list and invoice elements.
 */
package com.ibm.sample.salesMessages;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.ibm.sample.salesMessages package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * QNames are immutable, so one shared static instance per element name serves every wrapper.
     * Those built with an empty namespace string denote an element in no namespace.
     */
    private final static QName _Name_QNAME = new QName("http://www.example.org/SaleList/2", "Name");
    private final static QName _Cost_QNAME = new QName("http://www.example.org/SaleList/2", "Cost");
    private final static QName _Code_QNAME = new QName("", "Code");
    private final static QName _Desc_QNAME = new QName("http://www.example.org/SaleList/2", "Desc");
    /**
     * The namespaced names here match the element annotations of StatementType, CustomerType,
     * PurchasesType and ArticleType, which all name the same namespace explicitly.
     */
    private final static QName _Purchases_QNAME = new QName("http://www.example.org/SaleList/2",
                                                            "Purchases");
    private final static QName _Amount_QNAME = new QName("http://www.example.org/SaleList/2", "Amount");
    private final static QName _Description_QNAME = new QName("", "Description");
    private final static QName _Customer_QNAME = new QName("http://www.example.org/SaleList/2",
                                                           "Customer");
    private final static QName _Category_QNAME = new QName("", "Category");
    /**
     * Initial, Surname, Item, Balance and Currency use the empty namespace, matching the Invoice
     * fields, which name no namespace. Initials, with an s, is the CustomerType element and is
     * namespaced, so the two are distinct names.
     */
    private final static QName _Initial_QNAME = new QName("", "Initial");
    /**
     * SaleList and SaleListCount are empty-namespace names for the children of SaleEnvelope and
     * Header.
     */
    private final static QName _SaleList_QNAME = new QName("", "SaleList");
    private final static QName _CompletionTime_QNAME = new QName("", "CompletionTime");
    private final static QName _Price_QNAME = new QName("", "Price");
    private final static QName _SaleListCount_QNAME = new QName("", "SaleListCount");
    private final static QName _Quantity_QNAME = new QName("", "Quantity");
    private final static QName _Initials_QNAME = new QName("http://www.example.org/SaleList/2",
                                                           "Initials");
    private final static QName _Statement_QNAME = new QName("http://www.example.org/SaleList/2",
                                                            "Statement");
    private final static QName _Style_QNAME = new QName("http://www.example.org/SaleList/2", "Style");
    private final static QName _Currency_QNAME = new QName("", "Currency");
    private final static QName _Item_QNAME = new QName("", "Item");
    private final static QName _Article_QNAME = new QName("http://www.example.org/SaleList/2",
                                                          "Article");
    private final static QName _Qty_QNAME = new QName("http://www.example.org/SaleList/2", "Qty");
    private final static QName _Type_QNAME = new QName("http://www.example.org/SaleList/2", "Type");
    private final static QName _Surname_QNAME = new QName("", "Surname");
    private final static QName _Balance_QNAME = new QName("", "Balance");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes 
     * for package: com.ibm.sample.salesMessages
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link Trailer }
     * 
     */
    public Trailer createTrailer() {
        // Each create method below returns a fresh object with all fields null and no list created
        // yet. The caller fills it through setters and list getters.
        return new Trailer();
    }

    /**
     * Create an instance of {@link PurchasesType }
     * 
     */
    public PurchasesType createPurchasesType() {
        // PurchasesType and the other named types have no root element, so marshalling one on its
        // own needs a JAXBElement wrapper from the methods further down.
        return new PurchasesType();
    }

    /**
     * Create an instance of {@link Header }
     * 
     */
    public Header createHeader() {
        // Header, Invoice, StatementList, SaleEnvelope and Trailer carry their own root element,
        // so instances made here can be marshalled directly.
        return new Header();
    }

    /**
     * Create an instance of {@link SaleListType }
     * 
     */
    public SaleListType createSaleListType() {
        return new SaleListType();
    }

    /**
     * Create an instance of {@link ArticleType }
     * 
     */
    public ArticleType createArticleType() {
        return new ArticleType();
    }

    /**
     * Create an instance of {@link ItemType }
     * 
     */
    public ItemType createItemType() {
        return new ItemType();
    }

    /**
     * Create an instance of {@link Invoice }
     * 
     */
    public Invoice createInvoice() {
        return new Invoice();
    }

    /**
     * Create an instance of {@link StatementType }
     * 
     */
    public StatementType createStatementType() {
        return new StatementType();
    }

    /**
     * Create an instance of {@link CustomerType }
     * 
     */
    public CustomerType createCustomerType() {
        return new CustomerType();
    }

    /**
     * Create an instance of {@link StatementList }
     * 
     */
    public StatementList createStatementList() {
        return new StatementList();
    }

    /**
     * Create an instance of {@link SaleEnvelope }
     * 
     */
    public SaleEnvelope createSaleEnvelope() {
        // A complete envelope needs createSaleEnvelope plus createHeader, createTrailer and at
        // least one createSaleListType filled with invoices. The factory does not link these
        // objects; the caller does that through setters and getSaleList.
        return new SaleEnvelope();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Name")
    public JAXBElement<String> createName(String value) {
        // The third JAXBElement argument is the scope, and null makes it a global element,
        // matching the top-level @XmlElementDecl with no scope given. A null value is allowed and
        // gives a wrapper whose isNil() is true.
        return new JAXBElement<String>(_Name_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Cost")
    public JAXBElement<String> createCost(String value) {
        // For example, createCost("12.50") yields a wrapper named Cost in the statement namespace,
        // with declared type String and value "12.50". The text is not checked as a number.
        return new JAXBElement<String>(_Cost_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Code")
    public JAXBElement<String> createCode(String value) {
        // Wraps a string as a Code element with no namespace. The declared type String makes the
        // marshaller write the value as plain text.
        return new JAXBElement<String>(_Code_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Desc")
    public JAXBElement<String> createDesc(String value) {
        // Desc uses the namespaced QName, the same name the desc field of ArticleType is bound to,
        // so a wrapper and a field value marshal under one element name.
        return new JAXBElement<String>(_Desc_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PurchasesType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link PurchasesType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Purchases")
    public JAXBElement<PurchasesType> createPurchases(PurchasesType value) {
        // The marshaller uses the declared type PurchasesType, the second argument, to pick the
        // mapping for the value. The element then appears as Purchases in the statement namespace.
        return new JAXBElement<PurchasesType>(_Purchases_QNAME, PurchasesType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Amount")
    public JAXBElement<String> createAmount(String value) {
        // Amount is declared as a string element here, as it is in StatementType, so a value like
        // "5.00" passes through as text.
        return new JAXBElement<String>(_Amount_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Description")
    public JAXBElement<String> createDescription(String value) {
        // Description is a different name from Desc and lives in the empty namespace, so the two
        // wrappers never share a QName.
        return new JAXBElement<String>(_Description_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CustomerType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link CustomerType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Customer")
    public JAXBElement<CustomerType> createCustomer(CustomerType value) {
        // Pairs the Customer QName with CustomerType, the same name and type the customer field of
        // StatementType uses.
        return new JAXBElement<CustomerType>(_Customer_QNAME, CustomerType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Category")
    public JAXBElement<String> createCategory(String value) {
        // Category is a plain string element in the empty namespace, so its wrapper's QName has an
        // empty namespace URI.
        return new JAXBElement<String>(_Category_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Initial")
    public JAXBElement<String> createInitial(String value) {
        // Initial here is in the empty namespace, the name each entry of the initial list of
        // Invoice is written under. One wrapper holds one initial.
        return new JAXBElement<String>(_Initial_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link SaleListType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link SaleListType }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "SaleList")
    public JAXBElement<SaleListType> createSaleList(SaleListType value) {
        // SaleList is declared in the empty namespace with SaleListType as its type, matching the
        // saleList field of SaleEnvelope. This lets one sale list also be marshalled on its own as
        // a SaleList element.
        return new JAXBElement<SaleListType>(_SaleList_QNAME, SaleListType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "CompletionTime")
    public JAXBElement<String> createCompletionTime(String value) {
        // CompletionTime is typed as String, so a wrapper built from any text, such as a formatted
        // time, is written without date conversion.
        return new JAXBElement<String>(_CompletionTime_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Price")
    public JAXBElement<BigDecimal> createPrice(BigDecimal value) {
        // Price and Balance wrap BigDecimal, so exact decimal values are kept. For example,
        // createPrice(new BigDecimal("9.99")) gives a Price element with no namespace whose value
        // is 9.99.
        return new JAXBElement<BigDecimal>(_Price_QNAME, BigDecimal.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "SaleListCount")
    public JAXBElement<BigInteger> createSaleListCount(BigInteger value) {
        // SaleListCount wraps a BigInteger, matching the field type in Header, so counts beyond
        // the range of long still fit.
        return new JAXBElement<BigInteger>(_SaleListCount_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link BigInteger }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Quantity")
    public JAXBElement<BigInteger> createQuantity(BigInteger value) {
        // Quantity takes a BigInteger, whereas the Qty element of ArticleType is a string. The two
        // are separate names with separate types.
        return new JAXBElement<BigInteger>(_Quantity_QNAME, BigInteger.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Initials")
    public JAXBElement<String> createInitials(String value) {
        // Initials is namespaced and matches the single initials string of CustomerType, not the
        // Initial list of Invoice.
        return new JAXBElement<String>(_Initials_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link StatementType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link StatementType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Statement")
    public JAXBElement<StatementType> createStatement(StatementType value) {
        // Lets one StatementType be marshalled on its own as a Statement element, the same name
        // StatementList uses for each entry of its list.
        return new JAXBElement<StatementType>(_Statement_QNAME, StatementType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Style")
    public JAXBElement<String> createStyle(String value) {
        // Style is a namespaced string element, the same name the style field of StatementType is
        // bound to.
        return new JAXBElement<String>(_Style_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Currency")
    public JAXBElement<String> createCurrency(String value) {
        // Currency is an empty-namespace string, as bound in Invoice. No format is checked on the
        // text.
        return new JAXBElement<String>(_Currency_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link ItemType }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Item")
    public JAXBElement<ItemType> createItem(ItemType value) {
        // Item is declared with ItemType as its type in the empty namespace, the same name the
        // item list of Invoice uses.
        return new JAXBElement<ItemType>(_Item_QNAME, ItemType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ArticleType }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link ArticleType }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Article")
    public JAXBElement<ArticleType> createArticle(ArticleType value) {
        // Article wraps an ArticleType in the statement namespace, the name each entry of the
        // article list of PurchasesType is written under.
        return new JAXBElement<ArticleType>(_Article_QNAME, ArticleType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Qty")
    public JAXBElement<String> createQty(String value) {
        // Qty holds text, so a value such as "3" stays a string and must be parsed by the caller
        // before any arithmetic.
        return new JAXBElement<String>(_Qty_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "http://www.example.org/SaleList/2",
                    name = "Type")
    public JAXBElement<String> createType(String value) {
        // Type is the namespaced element behind the type field of StatementType. The wrapper's
        // declared type is String, so the value is written as text.
        return new JAXBElement<String>(_Type_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Surname")
    public JAXBElement<String> createSurname(String value) {
        // Surname is an empty-namespace string, bound in Invoice after the Initial elements.
        return new JAXBElement<String>(_Surname_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     * 
     * @param value
     *            Java instance representing xml element's value.
     * @return
     *         the new instance of {@link JAXBElement }{@code <}{@link BigDecimal }{@code >}
     */
    @XmlElementDecl(namespace = "",
                    name = "Balance")
    public JAXBElement<BigDecimal> createBalance(BigDecimal value) {
        // Balance wraps a BigDecimal in the empty namespace, the same name and type as the balance
        // field of Invoice, so a value such as 10.05 is kept exactly.
        return new JAXBElement<BigDecimal>(_Balance_QNAME, BigDecimal.class, null, value);
    }

}

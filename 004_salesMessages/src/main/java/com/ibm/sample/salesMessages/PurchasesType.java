/*
 * Groups the articles bought in one statement as a repeated Article element in the namespace the
 * class names. It is the purchases value of StatementType and holds ArticleType entries. There is
 * no setter, so callers add to the list that getArticle returns.
 */
package com.ibm.sample.salesMessages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * List of products purchased
 * 
 * <p>Java class for PurchasesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PurchasesType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Article" type="{http://www.example.org/SaleList/2}ArticleType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PurchasesType",
         namespace = "http://www.example.org/SaleList/2",
         propOrder =
         { "article" })
public class PurchasesType {

    // The list order is the order in which the Article elements are written and read, so the first
    // entry added becomes the first Article.
    @XmlElement(name = "Article",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected List<ArticleType> article;

    /**
     * Gets the value of the article property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the article property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getArticle().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ArticleType }
     * 
     * 
     */
    public List<ArticleType> getArticle() {
        // A null field is replaced by an empty list on the first call, so the getter never returns
        // null. Two calls return the same list, and an entry added through one reference is seen
        // through the other.
        if (article == null) {
            article = new ArrayList<ArticleType>();
        }
        return this.article;
    }

}

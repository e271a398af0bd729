/*
 * Root element SaleEnvelope wrapping a batch of sales: one Header, one or more SaleList entries,
 * then one Trailer, written in exactly that order because of propOrder. The header and trailer are
 * single objects set through setters. The sale lists live in a list that the getter creates on
 * demand and that callers fill in place. Each SaleListType in turn holds invoices, so the object
 * tree runs envelope, sale list, invoice.
 */
package com.ibm.sample.salesMessages;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Message envelope with a header and trailer
 * 
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Header" type="{}Header" />
 *         &lt;element name="SaleList" type="{}SaleListType" maxOccurs="unbounded" />
 *         &lt;element name="Trailer" type="{}Trailer" />
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "",
         propOrder =
         { "header", "saleList", "trailer" })
@XmlRootElement(name = "SaleEnvelope")
public class SaleEnvelope {

    // Header and trailer start as null, and nothing here creates them, so setting them is up to
    // the caller.
    @XmlElement(name = "Header",
                required = true)
    protected Header header;
    // The SaleListCount in the header is a separate value that adding to this list does not
    // update. A caller that adds three sale lists must set the count to 3 itself.
    @XmlElement(name = "SaleList",
                required = true)
    protected List<SaleListType> saleList;
    @XmlElement(name = "Trailer",
                required = true)
    protected Trailer trailer;

    /**
     * Gets the value of the header property.
     * 
     * @return
     *         possible object is
     *         {@link Header }
     *
     */
    public Header getHeader() {
        return header;
    }

    /**
     * Sets the value of the header property.
     * 
     * @param value
     *            allowed object is
     *            {@link Header }
     *
     */
    public void setHeader(Header value) {
        this.header = value;
    }

    /**
     * Gets the value of the saleList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the saleList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSaleList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link SaleListType }
     * 
     * 
     */
    public List<SaleListType> getSaleList() {
        // Because of lazy creation, the field is null until the first getter call, and the list
        // returned is the one the envelope marshals.
        if (saleList == null) {
            saleList = new ArrayList<SaleListType>();
        }
        return this.saleList;
    }

    /**
     * Gets the value of the trailer property.
     * 
     * @return
     *         possible object is
     *         {@link Trailer }
     *
     */
    public Trailer getTrailer() {
        return trailer;
    }

    /**
     * Sets the value of the trailer property.
     * 
     * @param value
     *            allowed object is
     *            {@link Trailer }
     *
     */
    public void setTrailer(Trailer value) {
        this.trailer = value;
    }

}

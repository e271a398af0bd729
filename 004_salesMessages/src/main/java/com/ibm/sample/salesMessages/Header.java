/*
 * Root element Header, carrying a single count of sale lists for the head of an envelope. Its type
 * is anonymous, so it appears only under the Header name, either as a document root or as the
 * first child of SaleEnvelope.
 */
package com.ibm.sample.salesMessages;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Header for this envelope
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
 *         &lt;element name="SaleListCount" type="{http://www.w3.org/2001/XMLSchema}integer"/>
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
         { "saleListCount" })
@XmlRootElement(name = "Header")
public class Header {

    // BigInteger lets the count hold any size without overflow. Nothing in these classes checks
    // that it equals the number of entries in the saleList of SaleEnvelope.
    @XmlElement(name = "SaleListCount",
                required = true)
    protected BigInteger saleListCount;

    /**
     * Gets the value of the saleListCount property.
     *
     */
    public BigInteger getSaleListCount() {
        return saleListCount;
    }

    /**
     * Sets the value of the saleListCount property.
     *
     */
    public void setSaleListCount(BigInteger value) {
        this.saleListCount = value;
    }

}

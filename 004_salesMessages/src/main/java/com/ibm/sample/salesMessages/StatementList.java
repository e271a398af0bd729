/*
 * Root element StatementList, the top of the statement tree. It holds a repeated Statement
 * element, each a StatementType with a customer and purchases. Unlike SaleEnvelope, the root and
 * its children name their namespace explicitly, so this tree and the envelope tree differ by
 * namespace as well as by name. The list has no setter and is filled through the getter.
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
 * List of sales statements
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
 *         &lt;element name="Statement" type="{http://www.example.org/SaleList/2}StatementType" maxOccurs="unbounded"/>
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
         { "statement" })
@XmlRootElement(name = "StatementList",
                namespace = "http://www.example.org/SaleList/2")
public class StatementList {

    // The order of this list is the order of the Statement elements on output and the order in
    // which they are read back.
    @XmlElement(name = "Statement",
                namespace = "http://www.example.org/SaleList/2",
                required = true)
    protected List<StatementType> statement;

    /**
     * Gets the value of the statement property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the statement property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getStatement().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link StatementType }
     * 
     * 
     */
    public List<StatementType> getStatement() {
        // The field stays null until this getter first runs. From then on the same list is
        // returned, so code holding the reference sees later additions.
        if (statement == null) {
            statement = new ArrayList<StatementType>();
        }
        return this.statement;
    }

}

/* Stand-in for the IDE's product description. */
package org.eclipse.core.runtime;

public interface IProduct {

	String getName();
}

/* Stand-in for the IDE's perspective description. */
package org.eclipse.ui;

public interface IPerspectiveDescriptor {

	String getId();
}

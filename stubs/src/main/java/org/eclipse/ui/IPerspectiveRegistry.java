/* Stand-in for the IDE's perspective registry. */
package org.eclipse.ui;

public interface IPerspectiveRegistry {

	IPerspectiveDescriptor findPerspectiveWithId(String perspectiveId);
}

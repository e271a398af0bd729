/* Stand-in for the IDE's workbench. */
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;

public interface IWorkbench {

	Display getDisplay();

	IWorkbenchWindow getActiveWorkbenchWindow();

	IPerspectiveRegistry getPerspectiveRegistry();

	/**
	 * Unlike the IDE, which declares IWorkbenchActivitySupport in org.eclipse.ui.activities, this
	 * stub returns one declared in org.eclipse.ui.
	 */
	IWorkbenchActivitySupport getActivitySupport();
}

/* Stand-in for the IDE's workbench window. */
package org.eclipse.ui;

public interface IWorkbenchWindow {

	IWorkbenchPage getActivePage();
}

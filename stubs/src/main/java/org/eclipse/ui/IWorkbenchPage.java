/* Stand-in for the IDE's workbench page, which shows a perspective and editors. */
package org.eclipse.ui;

public interface IWorkbenchPage {

	void setPerspective(IPerspectiveDescriptor perspective);

	void openEditor(IEditorInput input, String editorId, boolean activate) throws PartInitException;
}

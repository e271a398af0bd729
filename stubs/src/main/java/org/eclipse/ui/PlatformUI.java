/*
 * Stand-in for the IDE's workbench: one workbench whose display is the real SWT display, whose
 * every perspective id is known, and whose activities allow every use. Setting a perspective and
 * opening an editor print what they did and on what.
 */
package org.eclipse.ui;

import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.activities.ITriggerPoint;
import org.eclipse.ui.part.FileEditorInput;

public final class PlatformUI {

	private static final IWorkbenchPage PAGE = new IWorkbenchPage() {
		public void setPerspective(IPerspectiveDescriptor perspective) {
			System.out.println("Perspective set: " + perspective.getId()); //$NON-NLS-1$
		}

		public void openEditor(IEditorInput input, String editorId, boolean activate) {
			System.out.println("Editor " + editorId + " opened on " //$NON-NLS-1$ //$NON-NLS-2$
					+ ((FileEditorInput) input).getFile().getLocation());
		}
	};

	private static final IWorkbench WORKBENCH = new IWorkbench() {
		public Display getDisplay() {
			return Display.getDefault();
		}

		public IWorkbenchWindow getActiveWorkbenchWindow() {
			return () -> PAGE;
		}

		public IPerspectiveRegistry getPerspectiveRegistry() {
			return id -> () -> id;
		}

		public IWorkbenchActivitySupport getActivitySupport() {
			return () -> id -> new ITriggerPoint() {
			};
		}
	};

	public static IWorkbench getWorkbench() {
		return WORKBENCH;
	}
}

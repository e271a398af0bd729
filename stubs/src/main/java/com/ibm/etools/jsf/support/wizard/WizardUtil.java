/*
 * Stand-in for the IDE's JSF tooling: its operations add JSF resources and facets to a project.
 * Here they print what they add and to which project.
 */
package com.ibm.etools.jsf.support.wizard;

import com.ibm.etools.common.frameworks.internal.datamodel.WTPOperation;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;

public final class WizardUtil {

	public static WTPOperation buildWizardOperation(String taglibUri, IProject project) {
		return operation("JSF component resources " + taglibUri, project); //$NON-NLS-1$
	}

	public static WTPOperation getWizardOperation(String operationId, IProject project) {
		return operation("JSF operation " + operationId, project); //$NON-NLS-1$
	}

	private static WTPOperation operation(String what, IProject project) {
		return new WTPOperation() {
			protected void execute(IProgressMonitor monitor) {
				System.out.println(what + " added to project " + project.getLocation().lastSegment()); //$NON-NLS-1$
			}
		};
	}
}

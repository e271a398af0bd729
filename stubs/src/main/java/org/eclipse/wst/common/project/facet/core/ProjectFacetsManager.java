/*
 * Stand-in for the IDE's project facets manager. Targeting a runtime prints the runtime and the
 * project.
 */
package org.eclipse.wst.common.project.facet.core;

import java.util.Set;

import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

public final class ProjectFacetsManager {

	public static IFacetedProject create(IProject project) {
		return new IFacetedProject() {
			public void setTargetedRuntimes(Set<IRuntime> runtimes, IProgressMonitor monitor) {
				System.out.println("Runtimes targeted on " + project.getLocation() + ": " + runtimes); //$NON-NLS-1$ //$NON-NLS-2$
			}

			public void setPrimaryRuntime(IRuntime runtime, IProgressMonitor monitor) {
				System.out.println("Primary runtime set on " + project.getLocation() + ": " + runtime); //$NON-NLS-1$ //$NON-NLS-2$
			}
		};
	}
}

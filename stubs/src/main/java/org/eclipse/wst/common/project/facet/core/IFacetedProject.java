/* Stand-in for the IDE's faceted project. */
package org.eclipse.wst.common.project.facet.core;

import java.util.Set;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.wst.common.project.facet.core.runtime.IRuntime;

/**
 * Unlike the Eclipse interface, this stub declares only these two runtime setters.
 */
public interface IFacetedProject {

	void setTargetedRuntimes(Set<IRuntime> runtimes, IProgressMonitor monitor) throws CoreException;

	void setPrimaryRuntime(IRuntime runtime, IProgressMonitor monitor) throws CoreException;
}

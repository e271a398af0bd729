/*
 * Stand-in for the IDE's project: a folder of the workspace. Opening or refreshing has nothing to
 * do for a project whose folder exists.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class WorkspaceProject implements IProject {

	private final IPath location;

	WorkspaceProject(IPath location) {
		this.location = location;
	}

	public IPath getLocation() {
		return location;
	}

	public void open(IProgressMonitor monitor) throws CoreException {
		if (!location.toFile().isDirectory()) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources", "Project " + location //$NON-NLS-1$ //$NON-NLS-2$
					+ " does not exist")); //$NON-NLS-1$
		}
	}

	public void refreshLocal(int depth, IProgressMonitor monitor) throws CoreException {
		open(monitor);
	}

	public IFile getFile(String path) {
		return new WorkspaceFile(location.append(path));
	}
}

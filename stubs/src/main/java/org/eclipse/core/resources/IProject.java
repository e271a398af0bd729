/* Stand-in for the IDE's workspace project: a folder of the workspace. */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public interface IProject extends IResource {

	void open(IProgressMonitor monitor) throws CoreException;

	void refreshLocal(int depth, IProgressMonitor monitor) throws CoreException;

	IFile getFile(String path);
}

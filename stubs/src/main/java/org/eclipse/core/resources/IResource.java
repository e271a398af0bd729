/* Stand-in for the IDE's workspace resource: a file or folder on disk. */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.IPath;

public interface IResource {

	int DEPTH_INFINITE = 2;

	IPath getLocation();
}

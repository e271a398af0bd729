/*
 * Stand-in for the IDE's workspace plug-in: the workspace is the folder that the system property
 * osgi.instance.area names, and a project is its sub-folder of that name.
 */
package org.eclipse.core.resources;

import org.eclipse.core.runtime.Path;

public final class ResourcesPlugin {

	public static IWorkspace getWorkspace() {
		return () -> name -> new WorkspaceProject(new Path(System.getProperty("osgi.instance.area")).append(name));
	}
}

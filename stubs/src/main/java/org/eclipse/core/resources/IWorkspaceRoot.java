/* Stand-in for the IDE's workspace root: it finds a project by its name. */
package org.eclipse.core.resources;

public interface IWorkspaceRoot {

	IProject getProject(String name);
}

/* Stand-in for the IDE's workspace: it holds one root. */
package org.eclipse.core.resources;

public interface IWorkspace {

	IWorkspaceRoot getRoot();
}

/* Stand-in for the IDE's editor input: what an editor opens. */
package org.eclipse.ui;

public interface IEditorInput {
}

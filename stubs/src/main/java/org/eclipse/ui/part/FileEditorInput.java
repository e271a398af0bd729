/* Stand-in for the IDE's editor input of a workspace file. */
package org.eclipse.ui.part;

import org.eclipse.core.resources.IFile;
import org.eclipse.ui.IEditorInput;

public class FileEditorInput implements IEditorInput {

	private final IFile file;

	public FileEditorInput(IFile file) {
		this.file = file;
	}

	public IFile getFile() {
		return file;
	}
}

/*
 * Stand-in for the IDE's file: a real file. Creating it or setting its contents writes the stream,
 * making the parent folders, and closes it.
 */
package org.eclipse.core.resources;

import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

class WorkspaceFile implements IFile {

	private final IPath location;

	WorkspaceFile(IPath location) {
		this.location = location;
	}

	public IPath getLocation() {
		return location;
	}

	public boolean exists() {
		return location.toFile().isFile();
	}

	public void create(InputStream source, boolean force, IProgressMonitor monitor) throws CoreException {
		try (InputStream in = source) {
			location.toFile().getParentFile().mkdirs();
			Files.copy(in, location.toFile().toPath(), StandardCopyOption.REPLACE_EXISTING);
		} catch (IOException e) {
			throw new CoreException(new Status(IStatus.ERROR, "org.eclipse.core.resources", e.getMessage(), e)); //$NON-NLS-1$
		}
	}

	public void setContents(InputStream source, boolean force, boolean keepHistory, IProgressMonitor monitor)
			throws CoreException {
		create(source, force, monitor);
	}
}

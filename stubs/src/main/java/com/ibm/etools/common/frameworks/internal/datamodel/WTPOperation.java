/*
 * Stand-in for the IDE's workspace operation: run executes it, and a CoreException comes out
 * wrapped in an InvocationTargetException.
 */
package com.ibm.etools.common.frameworks.internal.datamodel;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;

public abstract class WTPOperation {

	protected abstract void execute(IProgressMonitor monitor)
			throws CoreException, InvocationTargetException, InterruptedException;

	public void run(IProgressMonitor monitor) throws InvocationTargetException, InterruptedException {
		try {
			execute(monitor);
		} catch (CoreException e) {
			throw new InvocationTargetException(e);
		}
	}
}

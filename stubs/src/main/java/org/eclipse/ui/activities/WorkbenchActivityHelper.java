/* Stand-in for the IDE's activity helper: every activity is enabled, so every use is allowed. */
package org.eclipse.ui.activities;

public final class WorkbenchActivityHelper {

	public static boolean allowUseOf(ITriggerPoint triggerPoint, Object object) {
		return true;
	}
}

/* Stand-in for the IDE's activity support. */
package org.eclipse.ui;

import org.eclipse.ui.activities.ITriggerPointManager;

public interface IWorkbenchActivitySupport {

	ITriggerPointManager getTriggerPointManager();
}

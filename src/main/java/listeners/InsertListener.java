/*
 * Listener subtype whose single callback receives a ResumeEvent parameter.
 */
package listeners;

import events.Listener;
import events.ResumeEvent;

public interface InsertListener extends Listener
{
	public void onInsert(ResumeEvent param);
}

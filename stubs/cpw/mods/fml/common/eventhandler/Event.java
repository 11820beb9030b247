// Stand-in for FML's event (Forge for Minecraft 1.7.10): a listener may cancel it.
package cpw.mods.fml.common.eventhandler;

public class Event {

	private boolean canceled;

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		// FML throws here if the event is not cancelable.
		this.canceled = cancel;
	}
}

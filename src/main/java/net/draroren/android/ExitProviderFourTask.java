/*
 * Runs on the UI thread and passes code 4 to the held exit listener.
 */
package net.draroren.android;

class ExitProviderFourTask implements Runnable {

	final ExitHandler holder;
	ExitProviderFourTask(ExitHandler holder){
		this.holder = holder;
	}
	@Override
	public void run() {
		holder.listener.onHas3rdExiterProvide(4);
	}

}

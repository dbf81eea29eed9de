/*
 * Runs on the UI thread and passes code 3 to the held exit listener.
 */
package net.draroren.android;

class ExitProviderThreeTask implements Runnable {

	final ExitHandler holder;
	ExitProviderThreeTask(ExitHandler holder){
		this.holder = holder;
	}
	@Override
	public void run() {
		holder.listener.onHas3rdExiterProvide(3);
	}

}

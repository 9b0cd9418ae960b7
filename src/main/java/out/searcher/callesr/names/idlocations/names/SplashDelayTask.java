package out.searcher.callesr.names.idlocations.names;

import java.util.TimerTask;

/**
 * Fired by DataMigrationTask after 5 seconds; it leaves the screen only once adShown is set.
 */
class SplashDelayTask extends TimerTask{
	final DataMigrationTask task;

	SplashDelayTask(DataMigrationTask task) {
		super();
		this.task = task;
	}

	@Override
	public void run() {
		if(task.activity.adShown){
			task.activity.openHome();
		}
		
	}

}

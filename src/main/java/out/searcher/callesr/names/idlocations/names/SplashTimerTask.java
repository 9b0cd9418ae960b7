package out.searcher.callesr.names.idlocations.names;

import java.util.TimerTask;

/**
 * Moves to the next screen only once adShown is set.
 */
class SplashTimerTask extends TimerTask{
	final Foto_SplashActivity activity;

	SplashTimerTask(Foto_SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void run() {
		if(activity.adShown){
			activity.openHome();
		}
	}
}

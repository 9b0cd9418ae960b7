package out.searcher.callesr.names.idlocations.names;

class SplashAdListener extends com.google.android.gms.ads.AdListener{
	final Foto_SplashActivity activity;

	SplashAdListener(Foto_SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void a() {
        // Clearing timerElapsed before f() keeps the timer tasks from also moving to the next
        // screen.
        if(activity.adHelper.d()){
        	if(activity.timerElapsed){
        		activity.timerElapsed=false;
                 activity.adHelper.f();
             }
        }
    }
	@Override
    public void c() {
    	activity.goToNextScreen();
    }
	@Override
    public void onAdFailedToLoad(int errorCode) {
    }
}

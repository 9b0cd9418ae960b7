package out.searcher.callesr.names.idlocations.names;

class SplashAdListener extends com.google.android.gms.ads.AdListener{
	final Foto_SplashActivity activity;

	SplashAdListener(Foto_SplashActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
    public void onAdLoaded() {
        // Clearing adShown before show() keeps the timer tasks from also moving to the next
        // screen.
        if(activity.fullAd.isLoaded()){
        	if(activity.adShown){
        		activity.adShown=false;
                 activity.fullAd.show();
             }
        }
    }
	@Override
    public void onAdClosed() {
    	activity.openHome();
    }
	@Override
    public void onAdFailedToLoad(int errorCode) {
    }
}

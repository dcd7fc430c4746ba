/*
 * Runs the game's main activity: it loads the native library, connects the GL view to the
 * Scoreloop bridge and the Soomla store service, and lays ad views over the game. Scoreloop gets
 * the GL view only after super.onCreate has run, and onDestroy clears what onCreate gave it.
 * Tapjoy display ads come back through getDisplayAdResponse, which swaps the bottom banner on the
 * UI thread. Full-screen ad replies only set adReceived_. Lifecycle callbacks forward pause and
 * resume to the service manager and open or close a Flurry session.
 */
package org.cocos2dx.empireslots;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.flurry.android.FlurryAgent;
import com.google.example.games.basegameutils.BaseGameActivity;
import com.rastergrid.AdMobHelper;
import com.soomla.SoomlaApp;
import com.soomla.cocos2dx.common.ServiceManager;
import com.soomla.cocos2dx.store.StoreService;
import com.tapjoy.TapjoyConnect;
import com.tapjoy.TapjoyDisplayAdNotifier;
import com.tapjoy.TapjoyFullScreenAdNotifier;
import com.solrarex.scoreloop.Scoreloop;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;

public class EmpireSlots  extends BaseGameActivity implements TapjoyFullScreenAdNotifier,TapjoyDisplayAdNotifier 
{
	
	protected AdMobHelper mAdMobHelper;
	
	public EmpireSlots() 
	{
		super(3);
	
	}
	static {
	    // Load any native libraries this app needs.
	    System.loadLibrary("empireslots");
	}
	
	@Override
	public void onSignInFailed() 
	{ 
		Scoreloop.onSignInFailed();
	}

	@Override
	public void onSignInSucceeded() 
	{ 
		Scoreloop.onSignInSucceeded();
	}
	
	  @Override
	  protected void onCreate(Bundle savedInstanceState) {
		  super.onCreate(savedInstanceState);
		  
		  // keep screen on
		  getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		  // onDestroy sets both of these back to null, so the activity and view are handed over
		  // only while this activity lives.
		  Scoreloop.setActivity(this);
		  Scoreloop.setGLSurfaceView(mGLSurfaceView);
		  
		  mAdMobHelper = new AdMobHelper(this);
		  adLayout = new FrameLayout(this);
		  adsLayout_ = new RelativeLayout(this);
		  // adsLayout_ fills the window on top of the existing content, and banners are placed
		  // inside it.
		  addContentView(adsLayout_, new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
		  // Passing this as the notifier sends the replies to getDisplayAdResponse and
		  // getDisplayAdResponseFailed. The full-screen request replies to getFullScreenAdResponse
		  // and getFullScreenAdResponseFailed.
		  TapjoyConnect.getTapjoyConnectInstance().getDisplayAd(this, this);
		  TapjoyConnect.getTapjoyConnectInstance().getFullScreenAd(this);
	  }

		
	@Override
	protected void onDestroy() {
		// These are cleared before super.onDestroy so the bridge holds no references to this
		// activity while it is torn down.
		Scoreloop.setActivity(null);
		Scoreloop.setGLSurfaceView(null);
		super.onDestroy();
	};
	    
	 @Override
	 public Cocos2dxGLSurfaceView onCreateView() {
		 	Cocos2dxGLSurfaceView glSurfaceView = super.onCreateView();
		 	
		 	// The context, activity and GL view are set before StoreService is registered, and the
		 	// same view is returned to the caller.
		 	SoomlaApp.setExternalContext(this.getApplicationContext());
		     
	        ServiceManager serviceManager = ServiceManager.getInstance();
	         
	        serviceManager.setActivity(this);
	        serviceManager.setGlSurfaceView(glSurfaceView);
	         
	        serviceManager.registerService(StoreService.getInstance());
	 
	        
	        return glSurfaceView;
	 }
	   
	    

	 public void spaceDidReceiveAd(String adSpace) {
	    }
	 
	 @Override
	 protected void onStart() {
		 super.onStart();
		 // This session is paired with onEndSession in onStop.
		 FlurryAgent.onStartSession(this, "YOUR_FLURRY_API_KEY");

	 }
	 
	 @Override
	 protected void onStop() {
		 super.onStop();
		 FlurryAgent.onEndSession(this);
	 }
	

	
	 @Override
	 protected void onPause() {
		 super.onPause();
		 // Pause and resume go to the service manager after the superclass has handled them.
		 ServiceManager.getInstance().onPause();
		 
	 }
	 
	 @Override
	 protected void onResume() {
		 super.onResume();
		 ServiceManager.getInstance().onResume();

	 }

	 @Override
	 public void onActivityResult(int requestCode, int resultCode, Intent data) {
	     super.onActivityResult( requestCode, resultCode, data );

	 }
	 
	 protected static final int REVMOB_LOAD_AD = 1;
	  protected static final int REVMOB_SHOW_AD = 2;
	  FrameLayout adLayout;
	  RelativeLayout adsLayout_;
	    
	  public void loadAds ()
	  {
		  AdMobHelper.nativeLoadAd(0);
	  }
	  
	  public void hideAds()
	  {
		  AdMobHelper.nativeDelete();
	  }
	
	  public void loadInterstitialAd()
	  {

	  }
	  
	  public void showInterstitialAd()
	  {

	  
	  }
   /**
    * This starts false, becomes true after a full-screen ad arrives and goes back to false on
    * failure.
    */
   public boolean adReceived_ = false;
   
   @Override
   public void getFullScreenAdResponse()
   {
		adReceived_ = true;
   }
   @Override
   public void getFullScreenAdResponseFailed( int error)
   {
		adReceived_ = false;
   }
   
   public View TJDisplayAdView_  = null;
   /**
    * While this is true, new display ads are ignored, but a banner already shown stays in place.
    */
   public boolean adsRemoved_ = false;

   
   String adSpace = "Slots Android Offer Wall";
  


   /**
    * Gets the display ad response from the server.
    */
   @Override
   public void getDisplayAdResponse(View view) 
   {
	   if (adsRemoved_ == false)
	   {
		   // Views may only be changed on the UI thread, so adding and removing banners is posted
		   // there.
		   runOnUiThread(new Runnable(){
		       @Override
		       public void run() {
		           adsLayout_.addView(view);
		           
		           // Once added to adsLayout_, the view's layout params are cast to RelativeLayout
		           // params so the banner can be pinned to the bottom centre.
		           RelativeLayout.LayoutParams p = (RelativeLayout.LayoutParams) view
		   					.getLayoutParams();
		   			p.addRule(RelativeLayout.CENTER_HORIZONTAL);
		   			p.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		   			view.setLayoutParams(p);
		   			
		   			// The new banner is added before the old one is removed, so after each reply
		   			// exactly one banner remains, tracked in TJDisplayAdView_.
		   			if (TJDisplayAdView_ != null)
		   			{
		   				adsLayout_.removeView(TJDisplayAdView_);
		   				TJDisplayAdView_ = null;
		   			}
		   			TJDisplayAdView_ = view;
		       }
		 
		    });
	   }
 
   }


   /**
    * Gets the display ad response failed from the server.
    */
   @Override
   public void getDisplayAdResponseFailed(String error)
   {
	  
   }
   
	
	
}

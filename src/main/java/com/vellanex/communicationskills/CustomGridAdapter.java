/*
 * Binds GridBean items into grid cells that show a bitmap, a title in an asset font and a tick
 * marker, and turns a tap on a cell into navigation. Each inflated row stores its adapter position
 * as its view id. The click handler reads that id to index gas.getImagename() and pick one of four
 * content screens, each with a tablet action and a _slab action. Before opening content it weighs
 * network status, guest login, the module and sub-circle indices held in the application object, a
 * per-subject purchase flag and Global.mainsubject. Otherwise it shows a sign-in dialog or starts
 * a purchase screen for a result, and it finishes HalfCircleOuterActivity.activity after every
 * content or sign-in launch.
 */
package com.vellanex.communicationskills;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.securepreferences.SecurePreferences;

import java.util.ArrayList;

/**
 * Grid adapter over GridBean items. The context it receives must be an Activity, because getView
 * casts it to get a layout inflater and the click handler casts it to start the purchase screen
 * for a result.
 */
public class CustomGridAdapter extends ArrayAdapter<GridBean> {
	/**
	 * Host context, used to inflate rows, load the title font, build dialogs, show toasts and
	 * start every screen the click handler opens.
	 */
	Context context;
	/**
	 * Last dialog shown by this adapter, assigned from builder.show() so the Cancel button can
	 * reach it. One field serves all rows, so each new dialog replaces the previous reference.
	 */
	AlertDialog alertDialog;
	/**
	 * Layout inflated for each new row; it must contain views with the ids grid_imageId,
	 * grid_textId and green_tick_image, or the holder lookups return null.
	 */
	int layoutResourceId;
	/**
	 * Items shown in the grid, indexed by position in getView. The constructor replaces this
	 * initial list with the caller's list, the same one passed to ArrayAdapter.
	 */
	ArrayList<GridBean> data = new ArrayList<GridBean>();
	/**
	 * Encrypted preference store holding the guest and login flags, user_key and the per-subject
	 * purchase flags that the click handler reads.
	 */
	private SharedPreferences sharedPreferences;
	/**
	 * Application object carrying the shared navigation state: network status, tablet flag,
	 * subject key, module and circle indices, and the per-position content names.
	 */
	private GlobalApplicationClass gas;
	/**
	 * Single editor opened in the constructor and reused for every write; each batch of writes
	 * ends with commit(), which saves synchronously before returning.
	 */
	SharedPreferences.Editor editor;
	/**
	 * Stores the layout, context and list, then resolves the application object and opens the
	 * preference store, so both are ready before the first getView call.
	 */
	public CustomGridAdapter(Context context, int layoutResourceId,
			ArrayList<GridBean> data) {
		super(context, layoutResourceId, data);
		this.layoutResourceId = layoutResourceId;
		this.context = context;
		this.data = data;
		// The application context must be a GlobalApplicationClass; any other type makes this cast
		// throw ClassCastException.
		gas=(GlobalApplicationClass)context.getApplicationContext();
		// The store name is sharedPreferences_ followed by the package name, so every adapter
		// instance in the app opens the same store and sees the same flags.
		sharedPreferences = new SecurePreferences(context, "sharedPreferences_"+ context.getPackageName());
		editor = sharedPreferences.edit();
	}

	/**
	 * Returns a row for the given position. A new row is inflated, given a holder and wired with a
	 * click listener only when nothing is passed for reuse, then the tick, image and title are
	 * filled from data. The listener reads the row's id when tapped, so the id, not the captured
	 * position, decides what opens.
	 */
	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		View row = convertView;
		GridData holder = null;
		// A null convertView means the grid has no row to reuse; this is the only place a holder
		// is created and a listener attached.
		if (row == null) {
			// The cast needs an Activity context; an application context here would throw
			// ClassCastException.
			LayoutInflater inflater = ((Activity) context).getLayoutInflater();
			row = inflater.inflate(layoutResourceId, parent, false);
			holder = new GridData();
			// These three lookups run once per inflated row; the holder keeps the results so
			// recycled rows skip them.
			holder.imageItem = (ImageView) row.findViewById(R.id.grid_imageId);
			holder.txtTitle = (TextView) row.findViewById(R.id.grid_textId);
			holder.green_tick_image = (ImageView) row.findViewById(R.id.green_tick_image);
			// The title font is loaded from the app's assets for each newly inflated row and
			// applied before the holder is stored.
			holder.txtTitle.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/forumregular.ttf"));
			row.setTag(holder);
			// Position becomes the row id. The click handler uses it as the index into
			// gas.getImagename() and adds one for the inner-circle tag, so position 0 gives tag 1.
			row.setId(position);
			row.setOnClickListener(new View.OnClickListener() {
			
				// Decides on each tap whether to open content, ask a guest to sign in, start a
				// purchase screen or warn about the network. Content for id n is the name at
				// gas.getImagename().get(n): Video, Quiz, Tutorial or FlashCard, matched ignoring
				// case.
				@Override
				public void onClick(final View v) {
				   	   // A completed purchase unlocks the current subject
				   	   if(sharedPreferences.getBoolean("InappDoneornot",false) == true){
					       // Runs before any access check, so a purchase flag written here is
					       // already seen by the Inapp lookups later in this same click. The key
					       // joins Inapp and the subject key, for example subject key 7 gives
					       // Inapp7.
					       editor.putBoolean("Inapp"+gas.getSubjectkey(),true);
				           editor.commit();
				   	   }
				    	   // With Global.serversideornot false, every check is skipped and the
				    	   // final else branch opens content directly.
				    	   if(Global.serversideornot){
				    	       // ns is created fresh on each tap and given the context. The test
				    	       // below then compares gas.getNetworkStatus() with the literal
				    	       // disconnected text, ignoring case, so any other status string
				    	       // counts as online.
				    	       NetworkStatus ns = new NetworkStatus();
				    	       ns.getConnectivityStatusString(context);
				    		   if (!gas.getNetworkStatus().equalsIgnoreCase(
									"Not connected to Internet")) {
						    		   // Stored as a 1-based index: tapping the row at position 2
						    		   // sets the inner-circle tag to 3. It is set before any
						    		   // access decision, so it is recorded even when a dialog or
						    		   // purchase screen follows.
						    		   gas.setClickInnerCircleTagId(v.getId()+1);
						    		   Log.d("id", "id"+ v.getId());
							    		// More than one entry in Global.winobj.appobj selects the
							    		// rules that also weigh gas.getTagIdModule(); one or zero
							    		// entries use the simpler rules in the else branch further
							    		// down.
							    		if(Global.winobj.appobj.size()>1){
							    			// Guests may open content only when the module is 0
							    			// and the sub-circle is below 3; every other guest tap
							    			// here shows the sign-in dialog.
							    			if (sharedPreferences.getBoolean("GuestLogin",false) == true) {
												if(gas.getTagIdModule()==0){
													// Sub-circle values 0, 1 and 2 open for guests; 3
													// and above fall to the dialog below.
													if(gas.getClickSubInnerCircleTagId() < 3){
														// Tablets use the plain actions; other devices use
														// the _slab actions for the same four screens.
														if (gas.isTablet()) {
															// The row id indexes the name list, so the list must
															// hold at least position+1 entries or get throws
															// IndexOutOfBoundsException. A name other than the
															// four checked starts no screen, yet the finish call
															// after the block still runs.
															if (gas.getImagename()
																	.get(v.getId())
																	.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent("com.vellanex.communicationskills.videoViewActivity"));
															} else if (gas.getImagename()
																	.get(v.getId())
																	.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																// Only the tutorial choice sets Global.type, and it
																// does so before the activity is started.
																Global.type = "tutorial";			
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity"));
															}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.flashcard"));
																}
														} else {
															// Non-tablet branch: the same four names map to the
															// _slab actions.
															if (gas.getImagename()
																	.get(v.getId())
																	.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
															} else if (gas
																	.getImagename()
																	.get(v.getId())
																	.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz_slab"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																Global.type = "tutorial";								
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity_slab"));
																}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard_slab"));
																	}
														}
														// Finishing the half-circle screen after the launch
														// removes it from the back stack behind the content
														// screen.
														HalfCircleOuterActivity.activity.finish();
													}
													else{
														// Sign-in prompt for guests. setCancelable(false)
														// keeps back presses and outside taps from closing
														// it, so only its two buttons dismiss it.
														final AlertDialog.Builder builder = new AlertDialog.Builder(
																context)
																.setMessage(
																		"You need to login for further access!")
																.setCancelable(false)
																.setPositiveButton(
																		"Sign In",
																		new DialogInterface.OnClickListener() {
																			// Sign In ends the guest session before moving on:
																			// both login flags go false and user_key is
																			// overwritten, all saved in one commit, so later
																			// reads no longer report a guest login.
																			@Override
																			public void onClick(
																					final DialogInterface dialog,
																					final int id) {
																				editor.putBoolean("GuestLogin", false);
																				editor.putString("user_key", "");
																				editor.putBoolean("GooglePlusLogin", false);
																				editor.commit();
																				// gas.setStatemanage(1) and Global.flag = 1 are set
																				// before the sign-in screen starts, so both values
																				// are in place when it is created.
																				gas.setStatemanage(1);
																				Global.flag = 1;
																				// The tablet flag picks the plain or _slab sign-in
																				// action, the same split used for content.
																				if (gas.isTablet()) {
																					context
																					.startActivity(new Intent(
																							"com.vellanex.communicationskills.createAccountAndSignInActivity"));
																				} else {
																				context
																						.startActivity(new Intent(
																								"com.vellanex.communicationskills.createAccountAndSignInActivity_slab"));
																				}
																				// The half-circle screen is finished only after the
																				// sign-in screen has been started.
																				HalfCircleOuterActivity.activity.finish();
																			}
																		})
																.setNegativeButton(
																		"Cancel",
																		new DialogInterface.OnClickListener() {
																			// Cancel closes the dialog through the alertDialog
																			// field and changes no stored state.
																			@Override
																			public void onClick(
																					final DialogInterface dialog,
																					final int which) {
																				alertDialog
																						.cancel();
																			}
																		});
														// show() both displays the dialog and returns it;
														// storing it here is what lets the Cancel handler
														// reach it.
														alertDialog = builder.show();
								
													}
												}
												else{
													// Guests in any module other than 0 always get the
													// same sign-in dialog, whatever the sub-circle
													// index.
													final AlertDialog.Builder builder = new AlertDialog.Builder(
															context)
															.setMessage(
																	"You need to login for further access!")
															.setCancelable(false)
															.setPositiveButton(
																	"Sign In",
																	new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(
																				final DialogInterface dialog,
																				final int id) {
																			editor.putBoolean("GuestLogin", false);
																			editor.putString("user_key", "");
																			editor.putBoolean("GooglePlusLogin", false);
																			editor.commit();
																			gas.setStatemanage(1);
																			Global.flag = 1;
																			if (gas.isTablet()) {
																				context
																						.startActivity(new Intent(
																								"com.vellanex.communicationskills.createAccountAndSignInActivity"));
																			} else {
																				context
																						.startActivity(new Intent(
																								"com.vellanex.communicationskills.createAccountAndSignInActivity_slab"));
																			}
																			HalfCircleOuterActivity.activity.finish();
																		}
																	})
															.setNegativeButton(
																	"Cancel",
																	new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(
																				final DialogInterface dialog,
																				final int which) {
																			alertDialog
																					.cancel();
																		}
																	});
													alertDialog = builder.show();

												}
							    			
							    			}
											else {
							    					// Signed-in users in modules 0 and 1 open
							    					// sub-circles 0 to 2 freely; higher sub-circles, and
							    					// all of modules 2 and up, need the subject's
							    					// purchase flag or Global.mainsubject.
							    					if(gas.getTagIdModule() <2){
							    						// Example: module 1, sub-circle 2 opens at once;
							    						// module 1, sub-circle 3 moves on to the purchase
							    						// checks below.
							    						if(gas.getClickSubInnerCircleTagId() < 3){
															if (gas.isTablet()) {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity"));
																} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";			
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard"));
																	}
															} else {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
																} else if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz_slab"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";									
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity_slab"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																		context.startActivity(new Intent(
																				"com.vellanex.communicationskills.flashcard_slab"));
																		}
															}
															// Same finish after launch as in the guest branch.
															HalfCircleOuterActivity.activity.finish();
							    
							    					}
													else{
														// Sub-circle 3 or above in module 0 or 1. The
														// purchase flag is checked first, so a purchased
														// subject opens even when Global.mainsubject is
														// false.
														if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false) == true){
															if (gas.isTablet()) {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity"));
																} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";			
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard"));
																	}
															} else {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
																} else if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz_slab"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";									
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity_slab"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																		context.startActivity(new Intent(
																				"com.vellanex.communicationskills.flashcard_slab"));
																		}
															}
															// Half-circle screen finished after the purchased
															// content starts.
															HalfCircleOuterActivity.activity.finish();
														}
														else if(Global.mainsubject){
															// Without a purchase flag, a true Global.mainsubject
															// still opens the content.
															if (gas.isTablet()) {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity"));
																} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";			
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard"));
																	}
															} else {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
																} else if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz_slab"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";									
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity_slab"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																		context.startActivity(new Intent(
																				"com.vellanex.communicationskills.flashcard_slab"));
																		}
															}
															// Half-circle screen finished after content opened
															// through the mainsubject rule.
															HalfCircleOuterActivity.activity.finish();
															}
												else{
													// Neither flag is set, so a purchase screen starts
													// with request code 1 and its result returns to the
													// host activity's onActivityResult. When
													// Global.market matches the checked market name,
													// ignoring case, an explicit InAppActivity intent is
													// used; otherwise the MasterInAppClass action. The
													// half-circle screen is not finished on this path.
													if(Global.market.equalsIgnoreCase("kindle")){
														((Activity)context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
												    }
												    else{
																((Activity)context).startActivityForResult(new Intent("com.vellanex.communicationskills.MasterInAppClass"), 1);
												    }
												}
							    				}
							    					}
							    					else{
							    						// Module 2 or above has no free sub-circles.
							    						// Example: module 2, sub-circle 0, no purchase flag
							    						// and Global.mainsubject false leads to the purchase
							    						// screen.
							    						if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false) == true){
															if (gas.isTablet()) {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity"));
																} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";			
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard"));
																	}
															} else {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
																} else if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz_slab"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";									
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity_slab"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																		context.startActivity(new Intent(
																				"com.vellanex.communicationskills.flashcard_slab"));
																		}
															}
															// Purchased content in a higher module also finishes
															// the half-circle screen.
															HalfCircleOuterActivity.activity.finish();
														}
						
														else if(Global.mainsubject){
															// Same mainsubject fallback as in the lower-module
															// branch.
															if (gas.isTablet()) {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity"));
																} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";			
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard"));
																	}
															} else {
																if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
																	context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
																} else if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.newQuiz_slab"));
																} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																	Global.type = "tutorial";									
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.tutorialActivity_slab"));
																	}
																else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																	{
																		context.startActivity(new Intent(
																				"com.vellanex.communicationskills.flashcard_slab"));
																		}
															}
															// Finish after the mainsubject launch, as in every
															// content path.
															HalfCircleOuterActivity.activity.finish();
															}						    					
														    else{
														    	// Same purchase launch with request code 1, and the
														    	// same market choice, as above.
														    	if(Global.market.equalsIgnoreCase("kindle")){
														    		((Activity)context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
														        }
														        else{
																	((Activity)context).startActivityForResult(new Intent("com.vellanex.communicationskills.MasterInAppClass"), 1);
														        }
														    }
							    				     }
							    			}
							    		}
							    		else{
							    			// One or no entries in Global.winobj.appobj: the
							    			// module index is not checked, and a guest may open
							    			// only sub-circle 1.
							    			if (sharedPreferences.getBoolean("GuestLogin",false) == true) {
							    				// Exactly 1 opens; for example sub-circle 0 or 2 for
							    				// a guest shows the sign-in dialog instead.
							    				if(gas.getClickSubInnerCircleTagId() == 1){
													if (gas.isTablet()) {
														if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Video")) {
															context.startActivity(new Intent(
																					"com.vellanex.communicationskills.videoViewActivity"));
														} else if (gas
																				.getImagename()
																				.get(v.getId())
																				.equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";			
															context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity"));
															}
														else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.flashcard"));
															}
													} else {
														if (gas.getImagename()
																				.get(v.getId())
																				.equalsIgnoreCase("Video")) {
															context.startActivity(new Intent(
																		"com.vellanex.communicationskills.videoViewActivity_slab"));
														} else if (gas
																				.getImagename()
																				.get(v.getId())
																				.equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";									
															context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity_slab"));
															}
														else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.flashcard_slab"));
																}
													}
													// Finish after the guest's content launch.
													HalfCircleOuterActivity.activity.finish();
							    				}
												else{
													// Same sign-in dialog and guest reset as in the
													// multi-entry guest branch.
													final AlertDialog.Builder builder = new AlertDialog.Builder(
															context)
															.setMessage(
																	"You need to login for further access!")
															.setCancelable(false)
															.setPositiveButton(
																	"Sign In",
																	new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(
																				final DialogInterface dialog,
																				final int id) {
																			editor.putBoolean("GuestLogin", false);
																			editor.putString("user_key", "");
																			editor.putBoolean("GooglePlusLogin", false);
																			editor.commit();
																			gas.setStatemanage(1);
																			Global.flag = 1;
																			if (gas.isTablet()) {
																				context
																				.startActivity(new Intent(
																						"com.vellanex.communicationskills.createAccountAndSignInActivity"));
																			} else {
																			context
																					.startActivity(new Intent(
																							"com.vellanex.communicationskills.createAccountAndSignInActivity_slab"));
																			}
																			HalfCircleOuterActivity.activity.finish();
																		}
																	})
															.setNegativeButton(
																	"Cancel",
																	new DialogInterface.OnClickListener() {
																		@Override
																		public void onClick(
																				final DialogInterface dialog,
																				final int which) {
																			alertDialog
																					.cancel();
																		}
																	});
													alertDialog = builder.show();
												}
							    				
							    			
							    			}
											else {
								    			// Signed-in users with one or no entries:
								    			// sub-circles 0 to 2 open in every module; 3 and
								    			// above fall back to the purchase flag, then
								    			// Global.mainsubject, then the purchase screen.
								    			if(gas.getClickSubInnerCircleTagId() < 3){
													if (gas.isTablet()) {
														if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
															context.startActivity(new Intent(
																"com.vellanex.communicationskills.videoViewActivity"));
														} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.newQuiz"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";			
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.tutorialActivity"));
															}
														else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.flashcard"));
															}
													} else {
														if (gas.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Video")) {
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.videoViewActivity_slab"));
														} else if (gas
																		.getImagename()
																		.get(v.getId())
																		.equalsIgnoreCase("Quiz")) {
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.newQuiz_slab"));
														} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
															Global.type = "tutorial";									
															context.startActivity(new Intent(
																	"com.vellanex.communicationskills.tutorialActivity_slab"));
															}
														else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.flashcard_slab"));
																}
													}
													// Finish after a free sub-circle opens.
													HalfCircleOuterActivity.activity.finish();
								    
								    					}
												else{
													// Purchase flag for the current subject, read after
													// any update made at the top of this click.
													if(sharedPreferences.getBoolean("Inapp"+gas.getSubjectkey(),false) == true){
														if (gas.isTablet()) {
															if (gas.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent(
																	"com.vellanex.communicationskills.videoViewActivity"));
															} else if (gas
																			.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																Global.type = "tutorial";			
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity"));
																}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.flashcard"));
																}
														} else {
															if (gas.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent(
																	"com.vellanex.communicationskills.videoViewActivity_slab"));
															} else if (gas
																			.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz_slab"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																Global.type = "tutorial";									
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity_slab"));
																}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard_slab"));
																	}
														}
														// Finish after purchased content opens.
														HalfCircleOuterActivity.activity.finish();
													}
													else if(Global.mainsubject){
														// Global.mainsubject opens content when no purchase
														// is recorded.
														if (gas.isTablet()) {
															if (gas.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent(
																	"com.vellanex.communicationskills.videoViewActivity"));
															} else if (gas
																			.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																Global.type = "tutorial";			
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity"));
																}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.flashcard"));
																}
														} else {
															if (gas.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Video")) {
																context.startActivity(new Intent(
																	"com.vellanex.communicationskills.videoViewActivity_slab"));
															} else if (gas
																			.getImagename()
																			.get(v.getId())
																			.equalsIgnoreCase("Quiz")) {
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.newQuiz_slab"));
															} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
																Global.type = "tutorial";									
																context.startActivity(new Intent(
																		"com.vellanex.communicationskills.tutorialActivity_slab"));
																}
															else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
																{
																	context.startActivity(new Intent(
																			"com.vellanex.communicationskills.flashcard_slab"));
																	}
														}
														// Finish after the mainsubject launch in the
														// single-entry branch.
														HalfCircleOuterActivity.activity.finish();
														}
											else{
												// Purchase screen for the single-entry branch, with
												// the same request code and market choice.
												if(Global.market.equalsIgnoreCase("kindle")){
													((Activity)context).startActivityForResult(new Intent(context,InAppActivity.class), 1);
											    }
											    else{
														((Activity)context).startActivityForResult(new Intent("com.vellanex.communicationskills.MasterInAppClass"), 1);
											    }
											}
								    				}
							    			}
						}
				    }
				
					else{
							// Shown only when the status equals the disconnected text; the
							// inner-circle tag is left as it was before this tap.
							Toast.makeText(
									context,
									context.getString(R.string.network_error),
									Toast.LENGTH_LONG).show();
						  }
				    	   }
				
				    	   else{
				    		       	   // Checks are off: the tag is still set as position+1 and
				    		       	   // content opens for any user, guest or not, in any module
				    		       	   // or sub-circle.
				    		       	   gas.setClickInnerCircleTagId(v.getId()+1);
				    		   		   Log.d("id", "id"+ v.getId());
				    		   		   // Same tablet and _slab split and the same four names,
				    		   		   // indexed by the row id.
				    		   		   if (gas.isTablet()) {
				   			   		   		if (gas.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Video")) {
				   			   			            context.startActivity(new Intent("com.vellanex.communicationskills.videoViewActivity"));
				   			   		   		} else if (gas
											.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {
				   			   			              context.startActivity(new Intent("com.vellanex.communicationskills.newQuiz"));
				   			   		   		} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
				   			   			              	Global.type = "tutorial";			
				   			   			              	context.startActivity(new Intent("com.vellanex.communicationskills.tutorialActivity"));
				   			   		   		}
				   			   		   		else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
				   			   	            	context.startActivity(new Intent("com.vellanex.communicationskills.flashcard"));
				   			   		   		}
				   			   		   		} else {
				   			   		   			// Non-tablet actions for the unchecked path.
				   			   		   			if (gas.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Video")) {
				   			   	           			context.startActivity(new Intent("com.vellanex.communicationskills.videoViewActivity_slab"));
				   			   	    		} else if (gas.getImagename()
											.get(v.getId())
											.equalsIgnoreCase("Quiz")) {
				   			   	   				context.startActivity(new Intent("com.vellanex.communicationskills.newQuiz_slab"));
				   			   	    		} else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("Tutorial")) {
				   			   	    				Global.type = "tutorial";								
				   			   	    			context.startActivity(new Intent("com.vellanex.communicationskills.tutorialActivity_slab"));
				   			   	    	
				   			   	    		}
				   			   		   		else if (gas.getImagename().get(v.getId()).equalsIgnoreCase("FlashCard")) 
															{
				   			   	                context.startActivity(new Intent("com.vellanex.communicationskills.flashcard_slab"));
				   			   	    		}
				   			   		   		}
				    		   		   // The half-circle screen is finished after the launch here
				    		   		   // too.
				    		   		   HalfCircleOuterActivity.activity.finish();							
							  
				    	   }
				    	   	  }
			});
		} else {
			// Recycled row: its views and click listener come from the earlier inflation, so only
			// the holder is fetched.
			holder = (GridData) row.getTag();
			// A recycled row must point its click handler at the current position
			row.setId(position);
     }
     
	// The tick shows only for a flag of exactly 1; any other value hides it. Both cases set
	// visibility, so a recycled row never keeps a tick from its previous item.
	if((data.get(position).getGreenflag()) == 1){
		     holder.green_tick_image.setVisibility(View.VISIBLE);
	     }
        else{
		      // INVISIBLE rather than GONE keeps the tick's space, so cells with and without a
		      // tick share the same layout.
		      holder.green_tick_image.setVisibility(View.INVISIBLE);
		}
	     // The item is read from the same list and position as the flag above; a position past the
	     // list end throws IndexOutOfBoundsException.
	     GridBean item = data.get(position);
	
		// getImageId() yields the bitmap itself, which is set directly on the image view.
		holder.imageItem.setImageBitmap(item.getImageId());
		// The title is set on every bind, so recycled rows never show a previous item's text.
		holder.txtTitle.setText(item.getImageText());
		// Logs each bound title under a fixed tag, once per getView call.
		Log.d("111111111", ""+item.getImageText());

		// The returned row carries its holder tag and the current position as its id.
		return row;

	}


	/**
	 * View holder stored as the row tag, so a recycled row reuses the three views found when it
	 * was inflated.
	 */
	static class GridData {
		/**
		 * Shows the item's bitmap.
		 */
		ImageView imageItem;
	    /**
	     * Tick marker whose visibility follows the item's green flag.
	     */
	    ImageView green_tick_image;
		/**
		 * Title view, given the asset font once when its row is inflated.
		 */
		TextView txtTitle;
	}
}

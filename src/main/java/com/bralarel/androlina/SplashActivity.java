/*
 * Serves as the entry screen, which checks for a network connection and a Google sign-in before
 * handing over to ViewGujaratiActivity. onCreate loads the SQLCipher libraries, takes a passphrase
 * from the native library into Globals and builds the sign-in client. onStart moves straight on
 * when an earlier account is still signed in; otherwise the enter button runs signIn, whose result
 * travels through onActivityResult to handleSignInResult. That handler opens the encrypted
 * database, stores the user's name and email in Globals and in the "UserDetails" preferences, then
 * calls updateUI. Whenever no network is found, the section name is set to "NoConnection" and
 * OkActivity takes over.
 */
package com.bralarel.androlina;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.multidex.MultiDex;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.Task;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import net.sqlcipher.Cursor;
import net.sqlcipher.database.SQLiteDatabase;

public class SplashActivity extends Activity implements View.OnClickListener
{
	public GoogleSignInAccount account;
    /**
     * Preference key that storeRegIdinSharedPref resets to 0.
     */
    private static final String KEY_RE = "IsRegistered";
	private DatabaseHandler databaseManager;
	RequestParams params = new RequestParams();
	public static int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
	private static final String TAG = "SplashActivity.java";
	private String InstallDate;
	private String todate;
	private String DeviceId = "";
	private String UserName = "";
	private String urlUserPhoto = "";
	private String email = "";
	public static final String DB_NAME = "ReadFirst";
	private static final String TABLE_REWARDS = "rewards"; 
	/**
	 * A preference key whose text is "0", not a counter; storeRegIdinSharedPref stores the int 0
	 * under it.
	 */
	private static final String KEY_ATTEMPT = "0"; 
	/**
	 * Request code that onActivityResult matches to recognise the Google sign-in result.
	 */
	private static final int RC_SIGN_IN = 0;
	private GoogleSignInClient mGoogleSignInClient;
	private String datex;
	public static final String USERNAME = "UserName";
	public static final String EMAIL = "email";
	public static final String DEVICE_ID = "deviceid";
	public static final String PICURL = "picurl";
	public static int SHORT_TOAST = 0,LONG_TOAST = 1;
	private SQLiteDatabase db;
    Context applicationContext;
	DatabaseHandler dbx = new DatabaseHandler(this);
	/**
	 * Filled in onCreate from the native library and copied into Globals.
	 */
	private String passphrase = "";
    /**
     * Used as a preference key, not a value, so storeRegIdinSharedPref writes under the key
     * "Blue".
     */
    private String ThemeColour = "Blue";
    static {
        // Loaded when the class is first loaded, so stringFromJNI can be called from any instance
        // method.
        System.loadLibrary("native-lib");
    }

	@Override
	protected void attachBaseContext(Context newBase) {
		super.attachBaseContext(newBase);
		// Runs before onCreate so that classes in secondary dex files can be found when the
		// activity starts.
		MultiDex.install(this);
	}
    /**
     * Implemented in native-lib; its result is the passphrase given to Globals and to the
     * SQLCipher database calls.
     */
    public native String stringFromJNI();
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_splash);
	    Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Tt0952m_.ttf");
		Globals globals = ((Globals) getApplicationContext());
		// The SQLCipher native code must be loaded before loadAllData or showDataFromDb opens the
		// encrypted database.
		SQLiteDatabase.loadLibs(this);
		passphrase = stringFromJNI();


		// Only the copy kept in Globals is trimmed; loadAllData and showDataFromDb call
		// stringFromJNI again and pass its raw result.
		passphrase = passphrase.trim();

		globals.setPassphrase(passphrase);
		TextView txt = findViewById(R.id.textView1);
		txt.setText("નીચે આપેલ બટન પર ક્લિક કર્યા બાદ તમારું G Mail સિલેક્ટ કરો , આ કર્યા બાદ એક Setting સ્ક્રીન ઓપન થશે જેમાં તમારે  'Display over other apps'  ને  'ON' કરવાનું રહેશે, આ સેટિંગ ON કર્યા પછી Back બટન દબાવી ને  Setting સ્ક્રીન બંધ કરો , હવે Androlina On Screen Dictionary ઉપયોગ માટે તૈયાર છે.");
		GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).
				requestEmail().build();
		// finish() does not return early, so the listener and the client below are still set up
		// after OkActivity is started.
		if(!isNetworkAvailable(getApplicationContext())) {
			((Globals) getApplicationContext()).setSectionName("NoConnection");
			startActivity(new Intent(getApplicationContext(), OkActivity.class));
			finish();
		}
		findViewById(R.id.enter).setOnClickListener(this);
		mGoogleSignInClient = GoogleSignIn.getClient(this,gso);
	}
	/**
	 * Returns true only when there is an active network and it reports itself as connected.
	 */
	public boolean isNetworkAvailable(Context context) {
		ConnectivityManager cm =
				(ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return(cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isConnected());
    }


    @Override
    public void onClick(View view) {
        // Only the enter button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.enter:
                signIn();
                break;
        }
    }




    /**
     * Checks the network again at click time, because the connection may have dropped since
     * onCreate.
     */
    private void signIn() {
		if(isNetworkAvailable(getApplicationContext()))
		{
			// While the sign-in flow runs, the button is hidden and textView12 is shown;
			// updateUI(null) reverses this if sign-in fails.
			findViewById(R.id.textView12).setVisibility(View.VISIBLE);
			findViewById(R.id.enter).setVisibility(View.INVISIBLE);
			Intent signInIntent = mGoogleSignInClient.getSignInIntent();
			// The chosen account comes back through onActivityResult with RC_SIGN_IN.
			startActivityForResult(signInIntent, RC_SIGN_IN);
		}
		else
		{
			((Globals) getApplicationContext()).setSectionName("NoConnection");
			startActivity(new Intent(getApplicationContext(),OkActivity.class));
			finish();
		}
        
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d(TAG, "onActivityResult:" + requestCode + ":" + resultCode + ":" + data);
        if (requestCode == RC_SIGN_IN) {
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }
    /**
     * getResult throws ApiException when sign-in failed or was cancelled, and that path calls
     * updateUI(null) to show the button again. On success the database is opened, then the name
     * and email are stored, and only then does updateUI(acct) leave this screen.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> completedTask) {
        try {
            GoogleSignInAccount acct = completedTask.getResult(ApiException.class);

			Globals globals = ((Globals) getApplicationContext());
			try {
				// loadAllData already catches every exception itself, so this catch only satisfies
				// its declared IOException and the sign-in continues either way.
				loadAllData();
			} catch (IOException e) {
				e.printStackTrace();
			}
            UserName = acct.getDisplayName();
            globals.setAppUser(UserName);
            email = acct.getEmail();
            globals.setEmail(email);
            // Must run after UserName and email are set, because it writes those fields into the
            // preferences.
            storeRegIdinSharedPref(this);
            updateUI(acct);
        } catch (ApiException e) {
            Log.w(TAG, "signInResult:failed code=" + e.getStatusCode());
            updateUI(null);
        }
    }


    
    public void onConnected(Bundle bundle) {
    	updateUI(account);
    }

    
    public void onConnectionSuspended(int i) {
        Log.w(TAG, "onConnectionSuspended:" + i);
    }

    @Override
    protected void onStart() {
        super.onStart();
		// A previously signed-in account skips the button and goes straight to
		// ViewGujaratiActivity; without a network the user is sent to OkActivity.
		if(isNetworkAvailable(getApplicationContext())) {
			updateUI(GoogleSignIn.getLastSignedInAccount(this));
		}
		else
		{
			((Globals) getApplicationContext()).setSectionName("NoConnection");
			startActivity(new Intent(getApplicationContext(),OkActivity.class));
			finish();
		}
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * The connectionResult argument is not read; the error code comes from a fresh Play services
     * check, and when that check succeeds nothing is shown.
     */
    private void showErrorDialog(ConnectionResult connectionResult) {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int errorCode = apiAvailability.isGooglePlayServicesAvailable(this);

        if (errorCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(errorCode)) {
                // Show the default Google Play services error dialog, which lets the user resolve the issue.
                apiAvailability.getErrorDialog(this, errorCode, 0,
                        new DialogInterface.OnCancelListener() {
                            @Override
                            public void onCancel(DialogInterface dialog) {
                                // Cancelling the resolution dialog leads back to the signed-out
                                // state through updateUI.
                                showSignedOutUI();
                            }
                        }).show();
            } else {
                // Not resolvable by the user, display a message instead.
                String errorString = apiAvailability.getErrorString(errorCode);
                Toast.makeText(this, errorString, Toast.LENGTH_SHORT).show();
                showSignedOutUI();
            }
        }
    }

    /**
     * Both this and showSignedOutUI pass the account field to updateUI, so the outcome depends
     * only on whether that field is null.
     */
    private void showSignedInUI() {
        updateUI(account);
    }

    private void showSignedOutUI() {
        updateUI(account);
    }
    /**
     * A non-null account opens ViewGujaratiActivity and finishes this screen; null makes the enter
     * button usable again and hides the progress text.
     */
    public void updateUI(GoogleSignInAccount signedIn)
    {
        if(signedIn != null)
        {
            startActivity(new Intent(getApplicationContext(),ViewGujaratiActivity.class));
            finish();
        }
        else
        {
            findViewById(R.id.enter).setEnabled(true);
            findViewById(R.id.enter).setVisibility(View.VISIBLE);
            findViewById(R.id.textView12).setVisibility(View.INVISIBLE);

        }
    }




	/**
	 * On API 23 and above, both branches open ViewGujaratiActivity and finish; below API 23 the
	 * method does nothing.
	 */
	public void checkPermission() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (!Settings.canDrawOverlays(this)) {
				Intent intent = new Intent(
						Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
						Uri.parse("package:" + getPackageName()));
			   	startActivity(new Intent(getApplicationContext(),ViewGujaratiActivity.class));
				finish();
			}
			else
			{
				startActivity(new Intent(getApplicationContext(),ViewGujaratiActivity.class));
				finish();
			}
		}
	}
	/**
	 * Reads the stored device id; when it is empty this screen finishes, otherwise the button is
	 * hidden and the splash screen stays in the back stack below ViewGujaratiActivity.
	 */
	public void RegisterUser(View topbutton)
	{
		SharedPreferences prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
    	DeviceId = prefs.getString(DEVICE_ID, "");
    	if(TextUtils.isEmpty(DeviceId))
    	{	
        	startActivity(new Intent(getApplicationContext(),ViewGujaratiActivity.class));
			finish();
    	}
		else
		{
			Button b=findViewById(R.id.enter);
			b.setVisibility(View.INVISIBLE);
			startActivity(new Intent(getApplicationContext(),ViewGujaratiActivity.class));

		}

	}
	/**
	 * Writes to the same "UserDetails" file that RegisterUser reads, using the activity's own
	 * preferences rather than the context argument; apply() saves in the background.
	 */
	private void storeRegIdinSharedPref(Context context) {
		SharedPreferences prefs = getSharedPreferences("UserDetails", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = prefs.edit();
		Calendar c = Calendar.getInstance();
		SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// datex receives the current local time as yyyy-MM-dd HH:mm:ss but is not written to the
		// preferences.
		datex = df.format(c.getTime());
   		editor.putString(ThemeColour, "Blue");
		editor.putInt(KEY_ATTEMPT, 0);
		editor.putInt(KEY_RE, 0);
		editor.putString(EMAIL, email);
		editor.putString(USERNAME, UserName);
		editor.apply();
    }





	/**
	 * Builds one line per rewards row from its first two columns joined by " , " and logs the
	 * result; an empty table logs an empty string.
	 */
	private void showDataFromDb() throws IOException {
		SQLiteDatabase db = DatabaseHandler.getInstance(this).getWritableDatabase(stringFromJNI());
		Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_REWARDS, null);
		String result = "";

		if (cursor.moveToFirst()) {
			do {
				result = result + "\n" + cursor.getString(0) + " , " + cursor.getString(1);
			} while (cursor.moveToNext());
		}

		cursor.close();
		db.close();

		Log.d("SplashfromJNI", result);
	}
	@Override
	public void onBackPressed()
	{
		// Closes this activity and every activity below it in the task, instead of returning to an
		// earlier screen.
		finishAffinity();
	}
	/**
	 * Any failure while creating or opening the database is printed and swallowed, so callers
	 * carry on even if it did not open.
	 */
	public void loadAllData() throws IOException {
		try {
			databaseManager = DatabaseHandler.getInstance(this);
			databaseManager.createOpenDataBase(stringFromJNI());
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

    /**
     * Performs a flat copy: each asset name listed directly under folder is written to a file of
     * the same name in filesDir/dict, replacing any existing file.
     */
    private void copyFolder(String folder){
        // Copies assets from the passed in location to the application's "dict" directory.
        AssetManager assetManager = getAssets();  // This provides access to assets.
        String[] files = null;  // This is an array of the asset paths in the passed in folder.

        // Retrieve the asset paths.
        try {
            files = assetManager.list(folder);
        } catch (IOException e) {
            Log.e("ERRORx", "Failed to get asset file list.", e);
        }

        // Data objects required to copy the file.
        InputStream in = null;
        OutputStream out = null;

        // The dict directory is checked for every file; mkdir creates only that last directory
        // level.
        for(String filename : files) {

            File newFolder = new File(getApplicationContext().getFilesDir().getPath() + File.separator + "dict");
            boolean isDirectoryCreated = false;
            if(!newFolder.exists()) {
                isDirectoryCreated = newFolder.mkdir();
            } else {
                // The directory already exists.
                isDirectoryCreated = true;
            }

            // When the directory cannot be created, the current file is skipped without a log
            // entry.
            if(isDirectoryCreated) {
                try {
                    in = assetManager.open(folder + "/" + filename);  // Get the InputStream to read the data in the asset file.
                    // Create a new OutputStream to write the file to the file system.
                    out = new FileOutputStream(getApplicationContext().getFilesDir().getPath() + File.separator + "dict/" + filename);

                    copyFile(in, out);  // Write the data from the InputStream to the OutputStream.

                    // Clean up.
                    in.close();
                    in = null;
                    out.flush();
                    out.close();
                    out = null;

                } catch (IOException e) {
                    Log.e("ERRORx", "Failed to copy asset file: " + filename, e);
                }
            }
        }
    }

    /**
     * Copies in chunks of 1024 bytes and writes only the count actually read; for a 2500-byte
     * asset the writes are 1024, 1024 and 452 bytes. Closing the streams is left to the caller.
     */
    private void copyFile(InputStream in, OutputStream out) throws IOException{
        byte[] buffer = new byte[1024];
        int read;
        while((read = in.read(buffer)) != -1){
            out.write(buffer, 0, read);
        }
    }



}

/*
 * Connects Android services to the WL procedures of the project: each Java method here either
 * answers a call from the WL side or reports back to it through appelProcedureWL. Music playback
 * goes through a single static MediaPlayer. A media-style notification shows the current song, and
 * its buttons send broadcasts that NotificationActionService passes on to the WL side as action
 * strings. Google sign-in runs inside the AppResultat activity, which reads the ActResultat and
 * ActCalback fields that FirebaseGoogle sets just before it starts that activity. The Firebase
 * user is then saved through COL_WL.SaveUser. PhoneStateMonitor reports call state changes as
 * small integer codes.
 */
package com.ea.empire_afrique.wdgen;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.session.MediaController;
import android.media.session.MediaSessionManager;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.PowerManager;
import android.support.v4.media.session.MediaSessionCompat;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.media.app.NotificationCompat;

import com.ea.empire_afrique.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.GoogleAuthProvider;

import fr.pcsoft.wdjava.core.application.IWDEnsembleElement;
import fr.pcsoft.wdjava.core.application.WDCollProcAndroid;
import fr.pcsoft.wdjava.core.application.WDProjet;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class GWDCPCOL_Java extends WDCollProcAndroid
{
	public static final int RC_SIGN_IN = 9001;// request code of the Google sign-in intent
	public static final String TAG_GOOGLE = "GoogleActivity";
	/**
	 * Assigned only in FirebaseIsConnect, while firebaseAuthWithGoogle reads it without assigning
	 * it, so FirebaseIsConnect has to have run before a sign-in completes.
	 */
	public static FirebaseAuth mAuth;
	public static GoogleSignInClient mGoogleSignInClient;
	/**
	 * The one player shared by every playback method; null means no song is loaded, and PauseSon
	 * treats that case as a request to start the current song.
	 */
	private static MediaPlayer mp;
	public static FirebaseUser mFirebaseUser;

	/**
	 * Created lazily by afficheNotif and released and cleared by supprimeNotif, so each refresh of
	 * the notification reuses the same session token.
	 */
	static MediaSessionCompat mSession;
	static NotificationManagerCompat notificationManagerCompat;
	/**
	 * Name of the WL procedure that firebaseAuthWithGoogle calls after a successful sign-in;
	 * FirebaseGoogle sets it.
	 */
	public static String ActCalback;
	static MediaController mController;
	/**
	 * Request marker read by AppResultat.onCreate: only RC_SIGN_IN makes that activity launch the
	 * Google sign-in, and any other value closes it at once.
	 */
	public static int ActResultat;
	static MediaSessionManager mManager;
	public static final String DEFAULT_WEB_CLIENT_ID = "YOUR_WEB_CLIENT_ID.apps.googleusercontent.com";

	/**
	 * Sends each call state change to COL_LectureMusic.AppelEntrantDetecte, so that playback can
	 * react to calls.
	 */
	public static class PhoneStateMonitor extends PhoneStateListener
	{
		Context context;

		public PhoneStateMonitor(Context context)
		{
			super();
		}

		@Override
		public void onCallStateChanged(int state, String incomingNumber)
		{
			super.onCallStateChanged(state, incomingNumber);

			// The codes sent are 1 for idle, 2 for ringing and 3 for off hook, not
			// TelephonyManager's own values 0, 2 and 1, so the WL side has to match these numbers.
			switch (state)
			{
				case TelephonyManager.CALL_STATE_IDLE:
					appelProcedureWL("COL_LectureMusic.AppelEntrantDetecte", 1);
					break;
				case TelephonyManager.CALL_STATE_OFFHOOK:
					appelProcedureWL("COL_LectureMusic.AppelEntrantDetecte", 3);
					break;
				case TelephonyManager.CALL_STATE_RINGING:
					appelProcedureWL("COL_LectureMusic.AppelEntrantDetecte", 2);
					break;
			}
		}
	}


	/**
	 * A started service that has no binding; it exists so that the notification is removed when
	 * the service is destroyed or the app's task is removed.
	 */
	static public class KillNotificationService extends Service
	{

		@Override
		public IBinder onBind(Intent intent)
		{
			return null;
		}

		@Override
		public void onDestroy() {
			NotificationMusic(false);
			super.onDestroy();
		}
		@Override
		public int onStartCommand(Intent intent, int flags, int startId)
		{
			return super.onStartCommand(intent, flags, startId);
		}

		@Override
		public void onTaskRemoved(Intent rootIntent)
		{
			NotificationMusic(false);
			super.onTaskRemoved(rootIntent);
		}
	}

	/**
	 * Receives the broadcasts from the notification buttons; afficheNotif puts ACTION_PLAYPAUSE,
	 * ACTION_NEXT, ACTION_PREVIOUS or ACTION_CLOSE in the "action" extra.
	 */
	public static class NotificationActionService extends BroadcastReceiver
	{


		@Override
		public void onReceive(Context context, Intent intent)
		{
			String action = intent.getStringExtra("action");
			actionnotify(action);
		}
		public static void actionnotify(String action)
		{

			appelProcedureWL("COL_LectureMusic.NotificationAction", action);
		}
	}


	public GWDCPCOL_Java()
	{
		super();
	}

	@Override
	public WDProjet getProjet() { return GWDPEmpire_Afrique.getInstance(); }

	@Override
	public IWDEnsembleElement getEnsemble() { return GWDPEmpire_Afrique.getInstance(); }

	/**
	 * ms_instance is the only instance, created when the class is loaded; init and term run the
	 * collection's declaration and termination on it.
	 */
	public static final GWDCPCOL_Java getInstance()
	{
		return ms_instance;
	}

	public static void init()
	{
		ms_instance.initDeclarationCollection();
		finDeclarationCollection();
	}

	public static void term()
	{
		ms_instance.initTerminaisonCollection();
		finTerminaisonCollection();
	}

	public static void __import()
	{
	}

	protected String getNomCollection()
	{
		return "COL_Java";
	}

	/**
	 * getC gives the application context, used for services, resources and intents, while getA
	 * gives the current activity, which sign-in listeners and permission requests need.
	 */
	public static Context getC()
	{
		return getContexteApplication();
	}

	public static Activity getA()
	{
		return getActiviteEnCours();
	}

	/**
	 * The song link, song name and playing state are all held on the WL side, and these three
	 * methods fetch them on each call.
	 */
	public static String SongLien()
	{

		return appelProcedureWL_String("COL_LectureMusic.RecupereLien");
	}public static String SongNom()
	{

		return appelProcedureWL_String("COL_LectureMusic.RecupereNomExtrait");
	}
	public static boolean LecturEncours()
	{

		return appelProcedureWL_boolean("COL_LectureMusic.EtatLecture");
	}
	//***************Firebase authentification****************//
	public static  boolean FirebaseIsConnect()
	{
		// Also caches the current user in mFirebaseUser and, when one exists, saves that user's
		// data before returning true.
		try {
			mAuth = FirebaseAuth.getInstance();
			// Check current Firebase user
			mFirebaseUser = mAuth.getCurrentUser();

			if(mFirebaseUser == null ){
				return false;
			}
				else {
					firebaseSaveData();
					return true;
				}

		}catch (Exception e)
				{

		}
		  // Any exception from Firebase falls through here, so a failure reads the same as having
		  // no user.
		  return false;
	}
	//************Deconnexion de Firebase ***************************
		public static void FirebaseSignOut()
	{
		// Only acts when a user is signed in. Revoking Google access completes asynchronously and
		// clears mGoogleSignInClient afterwards, while the saved user data is wiped at once with
		// empty values.
		try {
			mFirebaseUser = FirebaseAuth.getInstance().getCurrentUser();
			if(mFirebaseUser!=null)
			{
				FirebaseAuth.getInstance().signOut();
				if (mGoogleSignInClient != null) {
					// Déconnexion du compte Google associé
					mGoogleSignInClient.revokeAccess().addOnCompleteListener(GWDCPCOL_Java.getA(), new OnCompleteListener<Void>() {
						@Override
						public void onComplete(Task<Void> task) {
							mGoogleSignInClient = null ;
						}
					});
				}
				// efface les informations de l'utilisateur
				appelProcedureWL("COL_WL.SaveUser", "", "", "", false, "", "");
			}
		}
		catch (Exception e)
		{
			// erreur du Connexion +  Code erreur
			appelProcedureWL("COL_WL.ErreurCode", e.getMessage());
		}
	}
	//Lance la connexion et attend le retour du Resultat
	public static void FirebaseGoogle(String callback)
	{
		// Both fields must be set before the activity starts, because AppResultat reads them in
		// onCreate.
		ActResultat = RC_SIGN_IN;
		ActCalback = callback;
		Intent intent = new Intent(getC(),AppResultat.class);
		GWDCPCOL_Java.getA().startActivity(intent);
	}
	// connexion avec son compte Google
	public static void firebaseAuthWithGoogle(String idToken)
	{
		// Passes a null access token, so the credential relies on the Google ID token alone. On
		// success the user is saved and then the callback procedure stored in ActCalback runs.
		AuthCredential credential = GoogleAuthProvider.getCredential(idToken, null);
		mAuth.signInWithCredential(credential)
				.addOnCompleteListener(GWDCPCOL_Java.getA(), new OnCompleteListener<AuthResult>()
				{
					@Override
					public void onComplete(Task<AuthResult> task)
					{
						if (task.isSuccessful())
						{
							// Sign in success, update UI with the signed-in user's information
							mFirebaseUser = mAuth.getCurrentUser();
							firebaseSaveData();
							appelProcedureWL(ActCalback);

						}
						else
						{
							// If sign in fails, display a message to the user.
							// erreur du Connexion +  Code erreur
							appelProcedureWL("COL_WL.ErreurCode", "Erreur de connexion Firebase.");
						}
					}
				});
	}
	//enregistre les informations de l'utilisateur
	public static void firebaseSaveData() {
		// Requires mFirebaseUser to be non-null. The display name, phone and photo URL may be null
		// and are replaced by empty strings, while the uid, mail and anonymous flag are passed as
		// returned.
		String name;
		String photo; String phone;
			String idUser = mFirebaseUser.getUid();
			String mail = mFirebaseUser.getEmail();
			boolean Anony  = mFirebaseUser.isAnonymous();
		if(mFirebaseUser.getDisplayName()!= null ){ name = mFirebaseUser.getDisplayName(); }else{ name = ""; }
		if(mFirebaseUser.getPhoneNumber()!= null ){ phone = mFirebaseUser.getPhoneNumber(); }else{ phone = ""; }
		if(mFirebaseUser.getPhotoUrl()!= null ){ photo = mFirebaseUser.getPhotoUrl().toString(); }else{ photo = ""; }

			appelProcedureWL("COL_WL.SaveUser",idUser , name ,mail, Anony,photo, phone );
	}

	// Envoie la durée et la position de la lecture en cours
	public static void IfPlaying()
	{
		// Reports only while playing. A paused, finished or absent player sends nothing.
		if (mp != null && mp.isPlaying())
		{
			// Example: a duration of 3725000 ms gives 1 hour, 125000 ms left over, 2 minutes and 5
			// seconds, so "1:2:05"; a position of 65000 ms gives "1:05". Minutes are never
			// zero-padded, and the hour part appears only when it is above zero.
			long duree = mp.getDuration();
			long position = mp.getCurrentPosition();
			int heuresDuree = (int) (duree / 3600000L);
			int heuresPosition = (int) (position / 3600000L);
			long resteDuree = duree % 3600000L;
			// The cast applies before the division, which is harmless because the remainder is
			// always below 3600000 and fits in an int.
			int minutesDuree = (int) resteDuree / 60000;
			long restePosition = position % 3600000L;
			int minutesPosition = (int) restePosition / 60000;
			int secondesDuree = (int) (resteDuree % 60000L / 1000L);
			int secondesPosition = (int) (restePosition % 60000L / 1000L);
			String texteHeuresDuree = heuresDuree > 0 ? heuresDuree + ":" : "";
			String texteHeuresPosition = heuresPosition > 0 ? heuresPosition + ":" : "";
			// Seconds get a leading zero below 10, so 5 becomes "05".
			String texteSecondesDuree = secondesDuree < 10 ? "0" + secondesDuree : "" + secondesDuree;
			String texteSecondesPosition = secondesPosition < 10 ? "0" + secondesPosition : "" + secondesPosition;
			appelProcedureWL("COL_LectureMusic.ControleLecture", texteHeuresDuree + minutesDuree + ":" + texteSecondesDuree,
					texteHeuresPosition + minutesPosition + ":" + texteSecondesPosition, duree, position);
		}
	}

	//************* Jouer le son ********************
	public static void JoueSon(final String Song)
	{
		// Any previous player is released first, so at most one song plays at a time.
		Context context = getContexteApplication();

		if(mp!=null)
		{
			mp.release();
			mp = null;
		}

		mp= new MediaPlayer();
		try {
			// A partial wake lock keeps the CPU running during playback while the screen is off.
			mp.setWakeMode(context.getApplicationContext(), PowerManager.PARTIAL_WAKE_LOCK);
			mp.setDataSource(Song);
			// prepare() is synchronous and blocks the calling thread until the source is ready,
			// which can take a while for a network stream.
			mp.prepare(); // might take long! (for buffering, etc)
			mp.start();

			// The listener is attached after start(); it releases the finished player, clears the
			// shared field and asks the WL side for the next song.
			mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// The player is released and cleared here, then asks the WL side for the next
					// song.
					mp.release();
					GWDCPCOL_Java.mp = null;
					appelProcedureWL("COL_LectureMusic.SonSuivantAutomatique");

				}
			});

		} catch (IllegalArgumentException e) {
			// All three failure kinds are handled the same way: the player is dropped and a
			// message is shown.
			e.printStackTrace();
			abandonneSon();
		} catch (IllegalStateException e) {
			e.printStackTrace();
			abandonneSon();
		} catch (IOException e) {
			e.printStackTrace();
			abandonneSon();
		}





	}

	// A song that cannot be opened or prepared leaves no player, so that PauseSon plays it again, and
	// the user is told.
	private static void abandonneSon()
	{
		// mp is always non-null here, because JoueSon assigns a new player before the try block.
		mp.release();
		mp = null;
		appelProcedureWL("pGlobales.AfficheMessage", "Lecture impossible.", false);
	}

	// Suit les changements d'état des appels téléphoniques
	public static void JRegisterPhoneStateListener()
	{
		// Each call registers another PhoneStateMonitor, so calling this twice makes every call
		// state change reported twice.
		Context context = getContexteApplication();
		TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		telephonyManager.listen(new PhoneStateMonitor(context), PhoneStateListener.LISTEN_CALL_STATE);
	}

	public static void StoppeSon()
	{

		if(mp!=null)
		{
			// stop() before release() ends playback; the field is then cleared so that later calls
			// see no player.
			mp.stop();
			mp.release();
			mp = null;
		}

	}
	public static void PauseSon()
	{

		if(mp!=null)
		{
			// Toggles playback: a playing song pauses, and a paused or stopped one resumes from
			// its position.
			if(mp.isPlaying()) // test for continue button
			{
				mp.pause();  // here when pause button clicked it works
			}
			else
			{
				mp.start();  // after pause button clicked one more time it works for start
			}
		}else
		{
			appelProcedureWL("COL_LectureMusic.JoueSonEnCours");
		}


	}
	public static void DefilementLecture(int valeur, boolean stop)
	{

		// Seeks only when stop is true and a player exists. valeur is in milliseconds, the unit
		// that MediaPlayer.seekTo takes.
		if (stop)
		{
			if(mp!=null)
			{
					mp.seekTo(valeur);

			}
		}
	}
// Trouve l'auteur de la musique a partir du chemin
	public static String RecupereSonArtist(String audioPath) {
		// A missing artist tag and any failure to read the file both give "Artiste Inconnu".
		String artist ;
		try {
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			mmr.setDataSource(audioPath);

			artist = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
			// The retriever is released only on the success path; an exception thrown earlier
			// skips this line.
			mmr.release();
			if(artist==null){artist="Artiste Inconnu";}
		}
		catch (Exception e) {
			e.printStackTrace();
			artist="Artiste Inconnu";
		}

		return artist;
	}
	// Trouve le titre de la musique a partir du chemin
	public static String RecupereSonTitre(String audioPath) {
		String titre ;
		try {
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			mmr.setDataSource(audioPath);

			titre= mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);
			mmr.release();
			if(titre==null){titre="Titre Inconnu";}
		}
		catch (Exception e) {
			e.printStackTrace();
			titre="Titre Inconnu";
		}

		return titre;
	}
	// Trouve l'image de la musique (en Base64) a partir du chemin
	public static String RecupereSonImage(String audioPath) {
		// Returns the embedded cover as Base64 text. When there is no cover, or when reading the
		// file fails, it returns the encoded app logo instead.
		String image ="";
		Bitmap bmp;
		try {
			MediaMetadataRetriever mmr = new MediaMetadataRetriever();
			mmr.setDataSource(audioPath);

			byte[] data = mmr.getEmbeddedPicture();
			mmr.release();
			if (data != null) {
				// Base64.DEFAULT inserts line breaks in the output.
				image = Base64.encodeToString(data, Base64.DEFAULT );
			}else
			{

				bmp = BitmapFactory.decodeResource(getC().getResources(),
						R.drawable.logo_emp_0);

				ByteArrayOutputStream stream = new ByteArrayOutputStream();

				// The logo is re-encoded as a JPEG at quality 80 before the Base64 step.
				bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);

				image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT );
			}


		}


		catch (Exception e) {
			e.printStackTrace();

			// Same logo fallback as above, used when reading the file throws.
			bmp = BitmapFactory.decodeResource(getC().getResources(),
					R.drawable.logo_emp_0);

			ByteArrayOutputStream stream = new ByteArrayOutputStream();

			bmp.compress(Bitmap.CompressFormat.JPEG, 80, stream);

			image = Base64.encodeToString(stream.toByteArray(), Base64.DEFAULT );

		}

		return image;

	}

	public static boolean checkPermissionsAppel() {
		// Below API 23, permissions are granted at install, so only newer systems need a runtime
		// check.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			if (ContextCompat.checkSelfPermission(getContexteApplication(),
					Manifest.permission.READ_PHONE_STATE) != PackageManager.PERMISSION_GRANTED) {

				return false;
			}
		}

		return true;
	}

	public static void setPermissionsAppel() {

		// Asks only when the permission is missing; the request uses code 0 and is tied to the
		// current activity.
		if (!checkPermissionsAppel()) {

			ActivityCompat.requestPermissions(GWDCPCOL_Java.getActiviteEnCours(),new String[]{
							Manifest.permission.READ_PHONE_STATE},0);
		}

	}

	//Construction de la notification
	public static void NotificationMusic(boolean display)
	{
		// true builds or refreshes the notification; false removes it and releases the media
		// session.
		if(display == true)
		{
			createchannel();
		}else
		{
			supprimeNotif();
		}

	}

	public static void KillNotificationService()
	{
		// Starts the service so that its onTaskRemoved can clear the notification when the user
		// swipes the app away.
		Intent  intent = new Intent (getC(), KillNotificationService.class);
		getC().startService(intent);
	}
	public static void supprimeNotif(){
		// cancelAll removes every notification the app has posted, not only the player's, and then
		// the media session is released.
		NotificationManager nm = (NotificationManager)getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
		nm.cancelAll();
		if (mSession != null) { mSession.release(); mSession = null; }
	}
	public static  void createchannel(){
		// The compat manager is stored here for afficheNotif, so this method must run before
		// afficheNotif is called on its own.
		notificationManagerCompat = NotificationManagerCompat.from(GWDCPCOL_Java.getC());
		if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
			// From Android O on, a notification needs an existing channel. Low importance keeps
			// the player notification silent.
			int importance = NotificationManager.IMPORTANCE_LOW;
			NotificationChannel channel = new NotificationChannel("Lecture", "Lecture", importance);
			channel.setShowBadge(false);
			channel.setDescription("Notification de lecture");

			NotificationManager notificationManager = GWDCPCOL_Java.getC().getSystemService(NotificationManager.class);

			if (notificationManager != null) {
				notificationManager.createNotificationChannel(channel);
			}
		}

		afficheNotif();


	}
	public static void afficheNotif()
	{
		Bitmap linkimage;
		String linknom ;
		String artiste ;
		int iconePlayPause;

		// The play/pause icon reflects the state the WL side reports when the notification is
		// built.
		if(LecturEncours())
		{
			iconePlayPause= R.drawable.ic_music_quick_panel_pause_2;

		}else{
			iconePlayPause= R.drawable.ic_music_quick_panel_play_7;
		}

		MediaMetadataRetriever mmr = new MediaMetadataRetriever();
		try {
		// Metadata comes from the song link. A missing title falls back to the WL song name, a
		// missing artist to "Artiste Inconnu", and a missing cover to the app logo.
		mmr.setDataSource(SongLien());
			artiste = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_ARTIST);
			linknom = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_TITLE);

		byte[] data = mmr.getEmbeddedPicture();
		mmr.release();
		if(artiste==null){artiste="Artiste Inconnu";}
		if(linknom==null){linknom=SongNom();}
		// Convert the byte array to a bitmap
		if (data != null)
			{
				linkimage = BitmapFactory.decodeByteArray(data, 0, data.length);
			}else{
				linkimage = BitmapFactory.decodeResource(GWDCPCOL_Java.getC().getResources(),
					R.drawable.logo_emp_0);
			}
	} catch (Exception e) {
		e.printStackTrace();
		linknom=SongNom();
		artiste="Artiste Inconnu";

			linkimage = BitmapFactory.decodeResource(GWDCPCOL_Java.getC().getResources(),
					R.drawable.logo_emp_0);
	}


	
		// One media session serves every refresh of the notification. supprimeNotif releases it.
		if (mSession == null) { mSession = new MediaSessionCompat(getApplicationContext(), "player session"); }
		
		 MediaSessionCompat.Token mediaSessionToken =  mSession.getSessionToken();

		Intent resultIntent = new Intent(GWDCPCOL_Java.getC(), GWDPEmpire_Afrique.WDLanceur.class);

		// Tapping the notification body opens the app's launcher activity.
		PendingIntent pendingIntent = PendingIntent.getActivity(GWDCPCOL_Java.getC(), 0, resultIntent,
				PendingIntent.FLAG_UPDATE_CURRENT);

		Intent actionPlayPauseIntent = new Intent(GWDCPCOL_Java.getC(), NotificationActionService.class)
				.putExtra("action","ACTION_PLAYPAUSE"	);

		// Request codes 1 to 4 keep the four broadcast PendingIntents apart. Their intents differ
		// only by extras, which Android ignores when matching, so with one shared code
		// FLAG_UPDATE_CURRENT would give every button the last action.
		PendingIntent actionPlayPausePendingIntent = PendingIntent.getBroadcast(GWDCPCOL_Java.getC(), 1,
				actionPlayPauseIntent,PendingIntent.FLAG_UPDATE_CURRENT);


		Intent actionNextIntent = new Intent(GWDCPCOL_Java.getC(), NotificationActionService.class)
				.putExtra("action","ACTION_NEXT"	);

		PendingIntent actionNextPendingIntent = PendingIntent.getBroadcast(GWDCPCOL_Java.getC(), 2,
				actionNextIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		Intent actionPreviousIntent = new Intent(GWDCPCOL_Java.getC(), NotificationActionService.class)
				.putExtra("action","ACTION_PREVIOUS"	);

		PendingIntent actionPreviousPendingIntent = PendingIntent.getBroadcast(GWDCPCOL_Java.getC(), 3,
				actionPreviousIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		Intent actionCloseIntent = new Intent(GWDCPCOL_Java.getC(), NotificationActionService.class)
				.putExtra("action","ACTION_CLOSE"	);

		PendingIntent actionClosePendingIntent = PendingIntent.getBroadcast(GWDCPCOL_Java.getC(), 4,
				actionCloseIntent,PendingIntent.FLAG_UPDATE_CURRENT);

		

		// The actions are added in the order Previous, PausePlay, Next, Close, so
		// setShowActionsInCompactView(0,1,2) keeps the first three in the collapsed view.
		// setOngoing stops the user from swiping the notification away.
		Notification notification = new androidx.core.app.NotificationCompat.Builder(GWDCPCOL_Java.getC(),"Lecture")
				.setPriority(androidx.core.app.NotificationCompat.PRIORITY_MAX)
				.setVisibility(androidx.core.app.NotificationCompat.VISIBILITY_PUBLIC)
				.setCategory(androidx.core.app.NotificationCompat.CATEGORY_TRANSPORT)
				.setSmallIcon(R.drawable.logo_empsf_5)
				.setLargeIcon(linkimage)
				.setContentTitle(linknom)
				.setContentText(artiste)
				.setShowWhen(false)
		        .setWhen(System.currentTimeMillis()-10000)
				.setOngoing(true)
				.setColorized(true)
				.setColor(-1645056)
				.setContentIntent(pendingIntent)
				.addAction(R.drawable.ic_music_quick_panel_back_9, "Previous", actionPreviousPendingIntent)
				.addAction(iconePlayPause,"PausePlay",actionPlayPausePendingIntent)
				.addAction(R.drawable.ic_music_quick_panel_forward_4, "Next", actionNextPendingIntent)
				.addAction(R.drawable.ic_music_quick_panel_close_3,"Close",actionClosePendingIntent)
				.setStyle(new NotificationCompat.DecoratedMediaCustomViewStyle()
				.setMediaSession(mediaSessionToken)
				.setShowActionsInCompactView(0,1,2)
				)
				.build();


		// A fixed id of 156 makes each call replace the same notification instead of adding a new
		// one.
		notificationManagerCompat.notify(156, notification);
	}

	public static class AppResultat extends Activity
	{
		@Override
		protected void onCreate(Bundle savedInstanceState)
		{
			super.onCreate(savedInstanceState);
			getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
			// Configuration utiliser pour la connexion
			GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(getString(R.string.default_web_client_id))
					.requestEmail()
					.build();
			// Stored in the shared field so that FirebaseSignOut can later revoke access with this
			// same client.
			mSignInClient  = GoogleSignIn.getClient(this, gso);
			// conserve l'instance pour pouvoir se déconnecter par la suite
			mGoogleSignInClient = mSignInClient;


			// Any value other than RC_SIGN_IN closes the activity without signing in.
			if (ActResultat!=RC_SIGN_IN)
			{
				finish();
			}
			else
			{
				GoogleSignInForResult();
			}
		}

		private GoogleSignInClient mSignInClient;

		private void GoogleSignInForResult()
		{
			Intent signInIntent = mSignInClient.getSignInIntent();
			// The result comes back in onActivityResult under the same request code.
			startActivityForResult(signInIntent, RC_SIGN_IN);
		}

		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data)
		{
			// Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
			if (resultCode==RESULT_OK)
			{
				if (requestCode==RC_SIGN_IN)
				{
					// Only a successful result with the sign-in request code gets this far. The ID
					// token is then exchanged for a Firebase sign-in, and a failed Google step is
					// reported through COL_WL.ErreurCode.
					Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
					try
					{
						// Google Sign In was successful, authenticate with Firebase
						GoogleSignInAccount account = task.getResult(ApiException.class);
						firebaseAuthWithGoogle(account.getIdToken());

					}
					catch (ApiException e)
					{
						// Google Sign In failed, update UI appropriately

						// erreur du Connexion +  Code erreur
						appelProcedureWL("COL_WL.ErreurCode", "Erreur de connexion Google.");
					}
				}
			}
			else if (resultCode == RESULT_CANCELED)
			{
				// erreur du Connexion +  Code erreur
				appelProcedureWL("COL_WL.ErreurCode", "Annulation de l'utilisateur...");
				finish();
			}

			// The activity closes in every case, whatever the result.
			finish();
		}
	}
	//********** Fin Firebase auth**********************

	private final static GWDCPCOL_Java ms_instance = new GWDCPCOL_Java();
}

/*
 * Plays short WAV effects from the /sound resource folder through the Mobile Media API. Each
 * public effect method calls a private loader that creates its Player on first use, keeps it in a
 * field, then rewinds and starts it once; later calls reuse the kept player. stopSound stops,
 * deallocates and clears every kept player it covers, so the next request for an effect builds its
 * player again from the resource. Failures are caught inside these methods and only printed or
 * ignored, so a caller never receives an exception from playback.
 */
package app;

import javax.microedition.media.Manager;
import javax.microedition.media.Player;
import javax.microedition.media.PlayerListener;

class SoundHandler implements PlayerListener
{
	 Player draw,loss,move1,move2,win1,win2,click;
	/**
	 * Each effect player stays null until its loader first runs, is then kept for reuse, and goes
	 * back to null when stopSound releases it.
	 */
	Player coolOme1,FabOme1,highscore,keepItUp,omeFall,omeFall1,omeFlip1;
	Player perfectOme2,tap1,Trippleflipper,Trippleflipper1,UnbelieveableFinal;
	Player  unStoppableFinal;


	 public int			isSound;

	 public MainMenu   mainMenu;

	public SoundHandler(MainMenu mainMenu)
	{
	   this.mainMenu=mainMenu;
	   isSound	=	1	;
	}

	public void ThreadSoundPlay()
	{
		Thread t;
		t	=	new Thread(new Runnable()
		{
			public void run()
			{

			}
		}
		);
		t.start();
	}
	/**
	 * Like every public effect method here, ignores loop, since each loader sets a loop count of
	 * 1, so the clip plays once per call.
	 */
	public void click(int loop)
	{
		try
		{
			loadClickSound();
		}
		catch (Exception ex)
		{
			System.out.println("play ex ==> in smash sound "+ex);
		}
	}
	
	/**
	 * Plays CoolOme1.wav through the kept coolOme1 player, creating it first if it was never made
	 * or stopSound cleared it.
	 */
	public void coolOne1(int loop)
	{
		try
		{
			loadCoolOme1Sound();
		}
		catch (Exception e)
		{
		}
	}
	
	
	/**
	 * Plays FabOme1.wav once; the loader catches its own exceptions, so a missing file only
	 * produces a printed message.
	 */
	public void FabOme1(int loop)
	{
		try
		{
			loadFabOme1Sound();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays HighScore.wav once through the highscore player.
	 */
	public void HighScore(int loop)
	{
		try
		{
			loadHighScoreSound();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays KeepItUp.wav once through the keepItUp player.
	 */
	public void keepitup(int loop)
	{
		try
		{
			loadKeepitUpSound();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays OmeFall.wav; omeFall and omeFall1 are separate players, so both clips can stay loaded
	 * at the same time.
	 */
	public void omeFall(int loop)
	{
		try
		{			
			loadOmeFallSound();
			
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays OmeFall1.wav once through the omeFall1 player.
	 */
	public void omeFall1(int loop)
	{
		try
		{
			loadOmeFall1Sound();
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays OmeFlip1.wav once through the omeFlip1 player.
	 */
	public void omeFlip1(int loop)
	{
		try
		{			
			loadOmeFlip1Sound();
			
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays PerfectOme2.wav once through the perfectOme2 player.
	 */
	public void perfectome2(int loop)
	{
		try
		{			
			loadPerfectOme2Sound();
			
		}
		catch (Exception e)
		{
		}
	}
	
	/**
	 * Plays tap1.wav once through the tap1 player.
	 */
	public void tap1(int loop)
	{
		try
		{			
			loadTap1Sound();
			
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Plays TrippleFlipper.wav once through the Trippleflipper player.
	 */
	public void TrippleFlipper(int loop)
	{
		try
		{
			loadTrippleFlipperSound();
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Plays TrippleFlipper1.wav once through the Trippleflipper1 player.
	 */
	public void TrippleFlipper1(int loop)
	{
		try
		{			
			loadTrippleFlipper1Sound();
			
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Plays UnbelieveableFinal.wav once through the UnbelieveableFinal player.
	 */
	public void UnbelievableFinal(int loop)
	{
		try
		{
		
			loadUnbelieveableFinalSound();
			
		}
		catch (Exception e)
		{
		}
	}
	/**
	 * Plays UnstoppableFinal.wav once through the unStoppableFinal player.
	 */
	public void untoppableFinal(int loop)
	{
		try
		{
		
			loadUnStoppableSound();
			
		}
		catch (Exception e)
		{
		}
	}
	
	
	
	
   
	
	/**
	 * All releases run inside one try block, so an exception from one player leaves the players
	 * after it in this list unreleased.
	 */
	public void stopSound()
	{
        try
        {
            System.out.println("----------stopSound-----");
            // Stop comes before deallocate so a playing sound halts first; deallocate frees the
            // prefetched audio, and setting the field to null makes the next loader call create a
            // fresh player.
            if (click != null)
            {
            	click.stop();
                click.deallocate();
                click = null;
            }
            
            // The same stop, deallocate and clear order repeats for each remaining player,
            // skipping any that were never created.
            if (coolOme1 != null)
            {
            	coolOme1.stop();
                coolOme1.deallocate();
                coolOme1 = null;
            }
            
            
            if (FabOme1 != null)
            {
            	FabOme1.stop();
                FabOme1.deallocate();
                FabOme1 = null;
            }
            
            if (highscore != null)
            {
            	highscore.stop();
                highscore.deallocate();
                highscore = null;
            }
            
            if (keepItUp != null)
            {
            	keepItUp.stop();
                keepItUp.deallocate();
                keepItUp = null;
            }
            if (omeFall != null)
            {
            	omeFall.stop();
                omeFall.deallocate();
                omeFall = null;
            }
            if (omeFall1 != null)
            {
            	omeFall1.stop();
                omeFall1.deallocate();
                omeFall1 = null;
            }
            if (omeFlip1 != null)
            {
            	omeFlip1.stop();
                omeFlip1.deallocate();
                omeFlip1 = null;
            }
            if (perfectOme2 != null)
            {
            	perfectOme2.stop();
                perfectOme2.deallocate();
                perfectOme2 = null;
            }
            
            if (tap1 != null)
            {
            	tap1.stop();
                tap1.deallocate();
                tap1 = null;
            }
            if (Trippleflipper != null)
            {
            	Trippleflipper.stop();
                Trippleflipper.deallocate();
                Trippleflipper = null;
            }
            if (Trippleflipper1 != null)
            {
            	Trippleflipper1.stop();
            	Trippleflipper1.deallocate();
                Trippleflipper1 = null;
            }
            if (UnbelieveableFinal != null)
            {
            	UnbelieveableFinal.stop();
                UnbelieveableFinal.deallocate();
                UnbelieveableFinal = null;
            }
            if (unStoppableFinal != null)
            {
            	unStoppableFinal.stop();
                unStoppableFinal.deallocate();
                unStoppableFinal = null;
            }

        }
        catch (Exception e)
        {
        }
    }

    /**
     * Creates the click player only when the field is null, then runs the play sequence shared by
     * every loader: loop count 1, realize, prefetch, rewind, start. If Click.wav is absent,
     * getResourceAsStream gives null, createPlayer throws, and the exception is dropped silently
     * here, while the other loaders print theirs.
     */
    private void loadClickSound()
    {
        try
        {
            System.out.println("--load Draw Sound-----");
            // Passed to createPlayer because an InputStream carries no content type of its own.
            String ctype_1 = "audio/x-wav";
            if (click == null)
            {
                // Requests a garbage collection before the WAV data is read, to leave as much heap
                // as possible for the new player.
                Runtime.getRuntime().gc();
                // getResourceAsStream with a leading slash looks the path up from the root of the
                // jar, not relative to the app package.
                click = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/Click.wav"), ctype_1);
            }
            if (click != null)
            {
            	// setLoopCount throws IllegalStateException on a player that is still started, so
            	// a repeat call while the click is playing goes to the catch and does not restart
            	// it.
            	click.setLoopCount(1);
            	// realize and prefetch return at once for a player already in those states, so on
            	// a kept player only the rewind and start change anything.
            	click.realize();
            	click.prefetch();
            	// Rewinds to time zero so every play begins at the start of the clip.
            	click.setMediaTime(0);
            	click.start();
            }
        }
        catch (Exception e)
		{
		}
    }

    /**
     * Same lazy create and play sequence as loadClickSound, for CoolOme1.wav.
     */
    private void loadCoolOme1Sound()
    {
        try
        {
            System.out.println("--load Loss Sound-----");
            String ctype_1 = "audio/x-wav";
            if (coolOme1 == null)
            {
                Runtime.getRuntime().gc();
                coolOme1 = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/CoolOme1.wav"), ctype_1);
            }
            if (coolOme1 != null)
            {
            	coolOme1.setLoopCount(1);
            	coolOme1.realize();
            	coolOme1.prefetch();
            	coolOme1.setMediaTime(0);
            	// start returns without waiting for the clip to end, so the calling game code
            	// carries on while the sound plays.
            	coolOme1.start();
            }
        }
        catch (Exception mediaException)
		{
            // Any failure, from a missing resource to a player that is still playing, is printed
            // and not rethrown.
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }

    /**
     * Same sequence for FabOme1.wav; the null check before creation means the WAV is read from the
     * jar only once until stopSound clears the field.
     */
    private void loadFabOme1Sound()
    {
        try
        {
            System.out.println("--load Move1 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (FabOme1 == null)
            {
                Runtime.getRuntime().gc();
                FabOme1 = Manager.createPlayer(this.getClass().
                                                   getResourceAsStream("/sound/FabOme1.wav"), ctype_1);
            }
            if (FabOme1 != null)
            {
            	FabOme1.setLoopCount(1);
                FabOme1.realize();
                FabOme1.prefetch();
                FabOme1.setMediaTime(0);
                FabOme1.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }

    /**
     * Same sequence for HighScore.wav in the highscore player.
     */
    private void loadHighScoreSound()
    {
        try
        {
            System.out.println("--load High score Sound-----");
            String ctype_1 = "audio/x-wav";
            if (highscore == null)
            {
                Runtime.getRuntime().gc();
                highscore = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/HighScore.wav"), ctype_1);
            }
            if (highscore != null)
            {
            	highscore.setLoopCount(1);
            	highscore.realize();
            	highscore.prefetch();
            	highscore.setMediaTime(0);
            	highscore.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    
   
   
    
    

    /**
     * Same sequence for KeepItUp.wav in the keepItUp player.
     */
    private void loadKeepitUpSound()
    {
        try
        {
            System.out.println("--load win1 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (keepItUp == null)
            {
                Runtime.getRuntime().gc();
                keepItUp = Manager.createPlayer(this.getClass().
                                              getResourceAsStream("/sound/KeepItUp.wav"), ctype_1);
            }
            if (keepItUp != null)
            {
            	keepItUp.setLoopCount(1);
            	keepItUp.realize();
            	keepItUp.prefetch();
            	keepItUp.setMediaTime(0);
            	keepItUp.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }

    /**
     * Same sequence for OmeFall.wav in the omeFall player.
     */
    private void loadOmeFallSound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (omeFall == null)
            {
                Runtime.getRuntime().gc();
                omeFall = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/OmeFall.wav"), ctype_1);
            }
            if (omeFall != null)
            {
            	omeFall.setLoopCount(1);
            	omeFall.realize();
            	omeFall.prefetch();
            	omeFall.setMediaTime(0);
            	omeFall.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }

    /**
     * Same sequence for OmeFall1.wav in the omeFall1 player.
     */
    private void loadOmeFall1Sound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (omeFall1 == null)
            {
                Runtime.getRuntime().gc();
                omeFall1 = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/OmeFall1.wav"), ctype_1);
            }
            if (omeFall1 != null)
            {
            	omeFall1.setLoopCount(1);
            	omeFall1.realize();
            	omeFall1.prefetch();
            	omeFall1.setMediaTime(0);
            	omeFall1.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    
    /**
     * Same sequence for OmeFlip1.wav in the omeFlip1 player.
     */
    private void loadOmeFlip1Sound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (omeFlip1 == null)
            {
                Runtime.getRuntime().gc();
                omeFlip1 = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/OmeFlip1.wav"), ctype_1);
            }
            if (omeFlip1 != null)
            {
            	omeFlip1.setLoopCount(1);
            	omeFlip1.realize();
            	omeFlip1.prefetch();
            	omeFlip1.setMediaTime(0);
            	omeFlip1.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    /**
     * Same sequence for PerfectOme2.wav in the perfectOme2 player.
     */
    private void loadPerfectOme2Sound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (perfectOme2 == null)
            {
                Runtime.getRuntime().gc();
                perfectOme2 = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/PerfectOme2.wav"), ctype_1);
            }
            if (perfectOme2 != null)
            {
            	perfectOme2.setLoopCount(1);
            	perfectOme2.realize();
            	perfectOme2.prefetch();
            	perfectOme2.setMediaTime(0);
            	perfectOme2.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    /**
     * Same sequence for tap1.wav in the tap1 player.
     */
    private void loadTap1Sound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (tap1 == null)
            {
                Runtime.getRuntime().gc();
                // The resource path is lowercase; jar resource lookup is case sensitive, so it
                // must match the stored file name exactly.
                tap1 = Manager.createPlayer(this.getClass().
                                                 getResourceAsStream("/sound/tap1.wav"), ctype_1);
            }
            if (tap1 != null)
            {
            	tap1.setLoopCount(1);
            	tap1.realize();
            	tap1.prefetch();
            	tap1.setMediaTime(0);
            	tap1.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    /**
     * Same sequence for TrippleFlipper.wav in the Trippleflipper player.
     */
    private void loadTrippleFlipperSound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (Trippleflipper == null)
            {
                Runtime.getRuntime().gc();
                Trippleflipper = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/TrippleFlipper.wav"), ctype_1);
            }
            if (Trippleflipper != null)
            {
            	Trippleflipper.setLoopCount(1);
            	Trippleflipper.realize();
            	Trippleflipper.prefetch();
            	Trippleflipper.setMediaTime(0);
            	Trippleflipper.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    /**
     * Same sequence for TrippleFlipper1.wav in the Trippleflipper1 player.
     */
    private void loadTrippleFlipper1Sound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (Trippleflipper1 == null)
            {
                Runtime.getRuntime().gc();
                Trippleflipper1 = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/TrippleFlipper1.wav"), ctype_1);
            }
            if (Trippleflipper1 != null)
            {
            	Trippleflipper1.setLoopCount(1);
            	Trippleflipper1.realize();
            	Trippleflipper1.prefetch();
            	Trippleflipper1.setMediaTime(0);
            	Trippleflipper1.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    /**
     * Same sequence for UnbelieveableFinal.wav; like every loader, it leaves the player kept after
     * playback, so its memory stays held until stopSound runs.
     */
    private void loadUnbelieveableFinalSound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (UnbelieveableFinal == null)
            {
                Runtime.getRuntime().gc();
                UnbelieveableFinal = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/UnbelieveableFinal.wav"), ctype_1);
            }
            if (UnbelieveableFinal != null)
            {
            	UnbelieveableFinal.setLoopCount(1);
            	UnbelieveableFinal.realize();
            	UnbelieveableFinal.prefetch();
            	UnbelieveableFinal.setMediaTime(0);
            	UnbelieveableFinal.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }

    /**
     * Same sequence for UnstoppableFinal.wav in the unStoppableFinal player.
     */
    private void loadUnStoppableSound()
    {
        try
        {
            System.out.println("--load win2 Sound-----");
            String ctype_1 = "audio/x-wav";
            if (unStoppableFinal == null)
            {
                Runtime.getRuntime().gc();
                // The file name spells Unstoppable with a lower-case s, unlike the field; the path
                // must match the jar entry's case exactly.
                unStoppableFinal = Manager.createPlayer(this.getClass().
                                                    getResourceAsStream("/sound/UnstoppableFinal.wav"), ctype_1);
            }
            if (unStoppableFinal != null)
            {
            	unStoppableFinal.setLoopCount(1);
            	unStoppableFinal.realize();
            	unStoppableFinal.prefetch();
            	unStoppableFinal.setMediaTime(0);
            	unStoppableFinal.start();
            }
        }
        catch (Exception mediaException)
		{
            System.out.println("MediaException in load sound on emulator==>" + mediaException);
		}
    }
    
	
	
	/****************** on player listner method ****************/
	public void playerUpdate(Player player,String event,Object eventData)
	{
	}
}

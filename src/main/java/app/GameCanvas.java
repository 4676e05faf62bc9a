/*
 * Runs the omelette-flipping game on a full-screen MIDP canvas, and each paint both draws the
 * scene and moves the game one step forward. stageChange counts paints to cook the omelette
 * through three stages and ends the round if nobody taps in time. A tap starts flipOmlette, where
 * the omelette rises, spins and falls while a pixel-level sprite collision against the pan decides
 * the result. A catch scores, then gameCompleted shows it for three paints before newGame resets
 * the round; a miss switches to the game-over canvas. Most round state, including flip, best,
 * score and the bonus counters, lives in static fields, so it is shared across instances and
 * survives between rounds.
 */
package app;

import java.io.IOException;
import java.util.Random;
import java.util.Timer;

import javax.microedition.io.Connector;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;
import javax.microedition.sensor.ChannelInfo;
import javax.microedition.sensor.Data;
import javax.microedition.sensor.SensorConnection;
import javax.microedition.sensor.SensorInfo;
import javax.microedition.sensor.SensorManager;

import newEngine.UserInterface;

public class GameCanvas extends Canvas {

    /**
     * Top-left corner of the drawn pan image, and the base from which the pan's collision sprite
     * is placed in paint. Pointer drags, updateWorld and newGame all change it.
     */
    int xPos, yPos = 0;
    private SensorConnection accSensor;
    /**
     * Latest accelerometer reading, written by processSensors and read by updateWorld. Channel 0
     * is stored negated and channel 1 as read.
     */
    private double speedX = 0.0, speedY = 0.0;
    private int ballX, ballY22, ballSize = 10;


    public MainMenu mainMenu;
    public GameOverCanvas gameOverCanvas;
    public GamePauseCanvas gamePauseCanvas;
    Timer timer;


    /**
     * Scaled copies of stage images, rebuilt with scaleImageFast when a stage or outcome is drawn.
     * Being static, they are shared by every GameCanvas instance.
     */
    public static Image stageflip1, stageflip2, stageflip3;
    public static Image stageOneAni;
    public static Image stageTwoAni, stageOneLastIMage, stageTwoLastImg;
    /**
     * flip counts catches and best holds the record. paint shows both, and gameCompleted saves
     * best through rmsHandler; newGame leaves both unchanged.
     */
    public static int scaleX = 140, scaleX1 = 140, scaleX2 = 140, flip = 0, best = 0, scaleY = 140, scaleY1 = 140,
            scaleY2 = 140;
    /**
     * drawX and drawY offset the omelette during the climb, and also during the fall on path 0.
     * drawX1/drawY1, drawX3/drawY3 and drawX4/drawY4 are the fall offsets for paths 1, 2 and 3,
     * and resetValue restores their start values. The screen point is (w/2 - drawX, h/2 + w/5 -
     * drawY), so a larger drawY draws higher. For example, at w 240 and h 320 the y is 208 -
     * drawY.
     */
    int X = 0, drawX = 0, drawX1 = 162, drawX2 = 108, drawX3 = 82, drawX4 = 134, selectedIndex = 0;
    int Y = 0, drawY = 0, drawY1 = 162, drawY2 = 130, drawY3 = 208, drawY4 = 260;
    /**
     * isFirstTime stays true until the first stageChange call. isTab shows the prompt and arms
     * tap-to-start. isAnimationOmlette is set by OneTimeRandom and cleared by newGame.
     * isGameCompleted makes paint call gameCompleted instead of stageChange.
     */
    public static boolean isAnimationOmlette = false, isGameCompleted = false, isFirstTime = true, isTab = false, isOneTimeRandom = false;
    /**
     * stageCounter is the cooking clock, advanced once per stageChange call. counter is the frame
     * index into the flight animation arrays. bonousCounter counts the stage-one catch streak and
     * bonusCounStage2 the stage-two streak; they feed the score bonuses in flipOmlette.
     */
    public static int stageCounter = 0, counter = 0, score = 0, bonousCounter = 0, bonusCounStage2 = 0;

    /**
     * Collision-only sprites: in this class they are positioned and tested with collidesWith but
     * never painted.
     */
    Sprite spritePane, spriteOmlate;

    public GameCanvas(MainMenu mainMenu) {
        // This only asks the VM to collect garbage before more scaled images are allocated; it
        // guarantees nothing.
        System.gc();
        this.setFullScreenMode(true);
        this.mainMenu = mainMenu;
        // For a 240-pixel-wide screen, X is 120 - 40 + 10 = 90 and drawX is 120 - 48 = 72. newGame
        // repeats the same formulas.
        X = (getWidth() / 2) - ((getWidth() / 6)) + 10;
        drawX = (getWidth() / 2) - (getWidth() / 5);
        // The pan hitbox is scaled to 20x20 and the omelette hitbox to 50x50, so collisions use
        // these sizes and not the drawn image sizes.
        Image tempPan = ImageLoader.scaleImageFast(ImageLoader.tempPan, 20, 20);
        Image tempOmlate = ImageLoader.scaleImageFast(ImageLoader.OmeletteImg1, 50, 50);
        spriteOmlate = new Sprite(tempOmlate);
        spritePane = new Sprite(tempPan);
        // The pause and game-over canvases are built once per GameCanvas and keep this instance,
        // which lets them return to the same game state.
        gamePauseCanvas = new GamePauseCanvas(this);
        gameOverCanvas = new GameOverCanvas(this);
        xPos = (getWidth() / 2) - ((getWidth() / 6)) + 10;
        // The query asks for the "acceleration" quantity, and the null location does not filter
        // the result by location.
        SensorInfo[] sensorInfos = SensorManager.findSensors("acceleration", null);
        System.out.println("Sensors found: " + sensorInfos.length);
        // With no accelerometer the constructor returns early and accSensor stays null;
        // processSensors depends on it having been opened.
        if (sensorInfos.length == 0) {
            return;
        }
        try {
            for (int i = 0; i < sensorInfos.length; i++) {
                // Only sensors whose first channel reports doubles are taken, matching the
                // getDoubleValues reads in processSensors. If several match, each one is opened,
                // the one before it is closed, and the last is kept in accSensor. An IOException is
                // only printed, and construction still completes.
                if (sensorInfos[i].getChannelInfos()[0].getDataType() == ChannelInfo.TYPE_DOUBLE) {
                    if (accSensor != null) {
                        accSensor.close();
                    }
                    accSensor = (SensorConnection) Connector.open(sensorInfos[i].getUrl());
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        }

    }

    /**
     * Stops the game timer while the canvas is hidden and marks MainMenu as in the background. The
     * ad timer keeps running only when background ad fetching is enabled.
     */
    public void hideNotify() {
        StopTimer();
        MainMenu.isBg = true;
        if (!UserInterface.isAdsFetchInBackground()) {
            MainMenu.stopTimer();
        }
    }

    /**
     * Restarts the game timer, which StartTimer guards against a duplicate, and restarts the ad
     * timer only when ads are enabled.
     */
    public void showNotify() {
        StartTimer();
        MainMenu.isBg = false;
        if (UserInterface.isAdsEnable()) {
            MainMenu.startTimer();
        }

    }

    /**
     * The null check keeps repeated showNotify calls from starting a second timer. The first run
     * comes after 10 ms, then every tickMillis (100) ms.
     */
    public void StartTimer() {
        if (timer == null) {
            timer = new Timer();
            timer.schedule(new MyTimer2(this), 10, tickMillis);
        }
    }

    /**
     * A cancelled java.util.Timer cannot schedule again, so the field is nulled; this lets the
     * next StartTimer create a new Timer.
     */
    public void StopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * Reads one sample per channel and needs accSensor to have been opened by the constructor.
     * Only IOException is caught, in which case the previous speeds remain.
     */
    public void processSensors() {
        try {
            // data[0] and data[1] are the first two channels of the sensor, and only the first
            // value of each is used.
            Data[] data = accSensor.getData(1);
            speedX = -data[0].getDoubleValues()[0];
            speedY = data[1].getDoubleValues()[0];
        } catch (IOException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The compound assignments cast the double sum back to int, which truncates toward zero. At
     * xPos 100, a speedX of 0.2 gives 100.6, which becomes 100, so the pan does not move. A speedX
     * of -0.2 gives 99.4, which becomes 99. Small positive tilts are therefore lost, while small
     * negative ones still move the pan by one pixel.
     */
    public void updateWorld() {
        xPos += 3 * speedX;
        yPos += 2 * speedY;
        // The clamp keeps the pan between x 10 and the right edge minus its width, and between y
        // h/2 + 5 and h - 115. At h 320, that y range is 165 to 205.
        if (xPos < 10) {
            xPos = 10;
        } else if (xPos > (getWidth() - ImageLoader.pan.getWidth())) {
            xPos = getWidth() - ImageLoader.pan.getWidth();
        }
        if (yPos < ((getHeight() / 2) + 5)) {
            yPos = (getHeight() / 2) + 5;
        } else if (yPos > getHeight() - 115) {
            yPos = getHeight() - 115;
        }
    }
    /**
     * Shared result of the last randomNumber call. flipOmlette reads it to pick one of four flight
     * paths, and it is overwritten when a voice line is picked after a stage-two catch.
     */
    int randomNumber = 0;

    /**
     * Returns a value from 0 to end - 1 and also stores it in the randomNumber field, which is how
     * OneTimeRandom's choice reaches flipOmlette.
     */
    public int randomNumber(int end) {
        Random aRandom = new Random();
        randomNumber = aRandom.nextInt(end);
        return randomNumber;
    }

    /**
     * Shows the game-over canvas. When ads are enabled it goes through the ad progress page, and
     * otherwise it makes the canvas current directly.
     */
    public void switchCanvas() {
        if (UserInterface.isAdsEnable()) {
            UserInterface.gotoProgressBarPage(gameOverCanvas);
        } else {
            mainMenu.welcomePage.startMidlet.setCurrentDisplay(gameOverCanvas);
        }
    }

    private boolean isLandscape = false;

    /**
     * The canvas counts as landscape only when both sides differ from the stored screen size. If
     * ScreenWidth is 240 and ScreenHeight is 320, a 320x240 canvas is landscape, but 240x300 is
     * not, because only its height changed.
     */
    public void sizeChanged(int w, int h) {
        if (w != LanguageDB.ScreenWidth && h != LanguageDB.ScreenHeight) {
            isLandscape = true;
        } else {
            isLandscape = false;
        }
    }

    /**
     * Blacks out the screen and draws a white rounded band four font lines tall across the middle,
     * with two centred lines of text on it.
     */
    private void drawLandscapeAlert(Graphics g) {
        g.setColor(0x00000000);
        g.fillRect(0, 0, getWidth(), getHeight());
        g.setColor(255, 255, 255);
        g.setFont(MainMenu.font1);
        g.fillRoundRect(0, getHeight() / 2 - MainMenu.font1.getHeight()*2, getWidth(), MainMenu.font1.getHeight()*4, 10, 10);
        g.setColor(0x00000000);
        g.drawString("Not supported in this mode", getWidth() / 2 - MainMenu.font1.stringWidth("Not supported in this mode") / 2, getHeight() / 2 - MainMenu.font1.getHeight(), Graphics.TOP | Graphics.LEFT);
        g.drawString("Please turn into Normal mode", getWidth() / 2 - MainMenu.font1.stringWidth("Please turn into Normal mode") / 2, getHeight() / 2, Graphics.TOP | Graphics.LEFT);
    }

    /**
     * In portrait, paint draws, in order, the background, the first-frame omelette, the pan, the
     * counters, the prompt, the ads and the pause button. It then advances the game through
     * gameCompleted or stageChange. In landscape only the alert is drawn, and the game does not
     * advance at all.
     */
    protected void paint(Graphics g) {
        if (!isLandscape) {

            g.setColor(0x00000000);
            g.fillRect(0, 0, getWidth(), getHeight());
            g.drawImage(ImageLoader.gameBG, getWidth() / 2, getHeight() / 2, Graphics.HCENTER | Graphics.VCENTER);
            g.setColor(0x000000ff);

            // isFirstTime is static and stageChange clears it later in this same paint, so this
            // block runs on the first paint only. It shows the opening omelette frame while
            // stageCounter is still 0 and stageChange draws nothing.
            if (isFirstTime) {
                stageflip1 = ImageLoader.scaleImageFast(ImageLoader.OmeletteImg1, 140, 140);
                spriteOmlate.setRefPixelPosition(drawX + ((ImageLoader.AnimationOmeletteStage1[0].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), (getHeight() / 2) + (getHeight() / 6) + ((ImageLoader.AnimationOmeletteStage1[0].getHeight() / 2) - (spriteOmlate.getHeight() / 2) + 100));
                g.drawImage(ImageLoader.AnimationOmeletteStage1[0], drawX, (getHeight() / 2) + (getHeight() / 6), Graphics.TOP | Graphics.LEFT);
            }

            // The pan is left out once a catch completes the round, because gameCompleted draws
            // its own pan together with the omelette.
            if (!isGameCompleted) {
                g.drawImage(ImageLoader.pan, xPos, yPos, Graphics.TOP | Graphics.LEFT);
            }
            // The 20x20 hitbox is centred inside the unscaled tempPan's box at xPos, yPos. It is
            // moved on every paint, so a drag is reflected in the next collision test.
            spritePane.setRefPixelPosition(xPos + (ImageLoader.tempPan.getWidth() / 2 - spritePane.getWidth() / 2), (yPos + (ImageLoader.tempPan.getHeight() / 2 - spritePane.getHeight() / 2)));
            g.drawImage(ImageLoader.flip, 5, 60, Graphics.TOP | Graphics.LEFT);
            g.drawImage(ImageLoader.best, 5, 60 + 5 + ImageLoader.best.getHeight(), Graphics.TOP | Graphics.LEFT);
            g.setColor(255, 255, 255);
            g.setFont(MainMenu.font2);
            // An anchor of 0 is treated by MIDP drawString as TOP|LEFT, which places the numbers
            // at x 68 beside the flip and best icons.
            g.drawString(flip + "", 60 + 8, 60, 0);
            g.drawString(best + "", 60 + 8, 60 + 5 + ImageLoader.best.getHeight(), 0);
            // The prompt appears only while isTab is set, that is from newGame until the tap in
            // pointerReleased.
            if (isTab) {
                g.setColor(255, 0, 0);
                g.drawString("Tap to start", 100, getHeight() / 2, 0);
                g.drawString("flipping the Omelette", 100 - 41, (getHeight() / 2) + 33, 0);
            }
            // The top ad height is forced up to at least 40 before it is drawn, and the pointer
            // handlers use the same height for the ad's hit box.
            if (UserInterface.isAdsEnable()) {
                UserInterface.setCordinates(getWidth(), getHeight(), 5, getHeight() - 3);
                if (UserInterface.getTopAdsImageHeight() < 40) {
                    UserInterface.setTopAdsImageWidthHeight(UserInterface.getTopAdsImageWidth(), 40);
                }
                if (UserInterface.isTopAdsAvl()) {
                    UserInterface.drawTopADS(g);
                }
            }
            // XX and YY hold the pointer only between a press and its release or drag, since both
            // handlers reset them to -100. The highlighted pause image therefore shows only while
            // a finger is held inside the button box.
            if (XX > (getWidth() - ImageLoader.pause.getWidth() * 2) && XX < (getWidth() - ImageLoader.pause.getWidth()) && YY > 60 && YY < (60 + ImageLoader.pause.getHeight())) {
                g.drawImage(ImageLoader.pauseSel, getWidth() - (ImageLoader.pause.getWidth() * 2), 60, Graphics.TOP | Graphics.LEFT);
            } else {
                g.drawImage(ImageLoader.pause, getWidth() - (ImageLoader.pause.getWidth() * 2), 60, Graphics.TOP | Graphics.LEFT);
            }
            // A completed catch hands each paint to gameCompleted, which keeps flipOmlette and the
            // stage clock from running until newGame.
            if (isGameCompleted) {
                gameCompleted(g);
            } else {
                stageChange(g);
            }

        } else {
            drawLandscapeAlert(g);
        }
    }

    /**
     * Starts a flip. It picks one of four flight paths into the randomNumber field, enables
     * drag-steering of the pan and sets isAnimationOmlette, so the next stageChange calls
     * flipOmlette.
     */
    public void OneTimeRandom() {
        randomNumber(4);
        isTab = false;
        isDragged = true;
        isAnimationOmlette = true;
        isOneTimeRandom = false;
    }
    /**
     * Marks a flip that started during the stage-two window. flipOmlette reads it to choose the
     * stage-two frames and scoring, and a miss or newGame clears it.
     */
    boolean isstageTwo = false;
    public boolean isStageOneBonus = false, isStageTwoBonous = false;

    /**
     * stageCounter works as the cooking clock and goes up once per call. Values 1 to 15 are stage
     * one, 16 to 27 stage two, 28 to 33 stage three, and 34 ends the round. At 0 no branch runs,
     * and the counter simply moves on to 1.
     */
    public void stageChange(Graphics g) {
        isFirstTime = false;
        // Both bonus flags are set here, so flipOmlette, which is only called from this branch,
        // always runs with isStageOneBonus true.
        if (stageCounter > 0 && stageCounter < 16) {
            isStageOneBonus = true;
            isStageTwoBonous = false;
            // Setting stageCounter to 0 during a flip means the increment below brings it back to
            // 1. The clock is therefore held inside this branch for the whole flight.
            if (isAnimationOmlette) {
                flipOmlette(g);
                stageCounter = 0;
            } else {
                stageflip1 = ImageLoader.scaleImageFast(ImageLoader.OmeletteImg1, 140, 140);
                spriteOmlate.setRefPixelPosition(drawX + ((ImageLoader.AnimationOmeletteStage1[0].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), (getHeight() / 2) + (getHeight() / 6) + ((ImageLoader.AnimationOmeletteStage1[0].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                g.drawImage(stageflip1, drawX, (getHeight() / 2) + (getHeight() / 6), Graphics.TOP | Graphics.LEFT);
            }
        } else if (stageCounter >= 16 && stageCounter < 28) {
            // A tap in this window turns into a stage-two flip. isstageTwo is set and stageCounter
            // goes back to 0, so from the next call the stage-one branch runs flipOmlette with
            // stage-two frames.
            isStageOneBonus = false;
            isStageTwoBonous = true;
            // On this call the omelette is drawn neither as a static image nor by flipOmlette; the
            // flight starts drawing on the next call.
            if (isAnimationOmlette) {
                isstageTwo = true;
                stageCounter = 0;
            } else {
                stageflip2 = ImageLoader.scaleImageFast(ImageLoader.omeletteOnPan, 140, 140);
                spriteOmlate.setRefPixelPosition(drawX + ((ImageLoader.AnimationOmeletteStage2[0].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), (getHeight() / 2) + (getHeight() / 6) + ((ImageLoader.AnimationOmeletteStage2[0].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                g.drawImage(stageflip2, drawX, (getHeight() / 2) + (getHeight() / 6), Graphics.TOP | Graphics.LEFT);
            }

        } else if (stageCounter >= 28 && stageCounter < 34) {
            // Stage three has no isAnimationOmlette check, so a tap in this window does not start
            // a flip.
            stageflip3 = ImageLoader.scaleImageFast(ImageLoader.omelette3OnPan, 140, 140);
            g.drawImage(stageflip3, drawX, (getHeight() / 2) + (getHeight() / 6), Graphics.TOP | Graphics.LEFT);
        } else if (stageCounter == 34) {
            stageflip3 = ImageLoader.scaleImageFast(ImageLoader.omelette3OnPan, 140, 140);
            g.drawImage(stageflip3, drawX, (getHeight() / 2) + (getHeight() / 6), Graphics.TOP | Graphics.LEFT);

            switchCanvas();
            StopTimer();
        }
        stageCounter++;
    }
    /**
     * Flight phase flags driven by the frame schedule at the end of flipOmlette. isUpper marks the
     * climb, isAnim the spin frames within it, and isLower the fall. i counts calls, and index
     * selects the spin frame.
     */
    boolean isAnim = false;
    private int i = 0, index = 0;
    boolean isUpper = false;
    boolean isLower = false;

    // Each random path moves the omelette along its own trajectory: up while i < 30, then back down.
    public void flipOmlette(Graphics g) {
        // Path 0 uses drawX and drawY both up and down. It steps +2/+6 per frame on the climb and
        // -2/-8 on the fall.
        if (randomNumber == 0) {
            if (isUpper) {
                if (!isAnim) {
                    // Climb frames use counter 1 to 27, so AnimationOmeletteStage1 and
                    // AnimationOmeletteStage2 need at least 28 entries. When counter reaches 28
                    // the schedule switches to the spin frames.
                    if (counter < 28) {
                        // Sounds in this class play only when LanguageDB.isSound is false, and
                        // vibration only when LanguageDB.isVibrate is false.
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFlip1(1);
                        }
                        if (isstageTwo) {
                            g.drawImage(ImageLoader.AnimationOmeletteStage2[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.drawImage(ImageLoader.AnimationOmeletteStage1[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        }
                        // After 27 climb frames drawY is 162, which is 162 pixels above the start.
                        // drawX has gained 54, so the omelette drifts left as well.
                        drawX += 2;
                        drawY += 6;
                    }
                } else {

                    if (isstageTwo) {
                        // The 140x140 copy is stored back into the shared ImageLoader array, so
                        // every later read of that entry, in this class or elsewhere, gets the
                        // scaled image. drawX and drawY do not change during spin frames.
                        ImageLoader.stageOneANi2[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi2[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi2[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        ImageLoader.stageOneANi1[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi1[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi1[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    }
                }

            } else if (isLower) {
                // When the schedule drops counter to -1 after the miss frame, this guard stops any
                // further falling frames or the miss sequence from running.
                if (counter > -1) {
                    // Counter 0 is reached only if no descent frame touched the pan. The final
                    // fallen image is drawn and the game-over canvas is shown. ispanmove and
                    // isstageTwo are cleared, and nothing here resets flip, score or either bonus
                    // counter.
                    if (counter == 0) {
                        if (isstageTwo) {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg2, 88, 88);
                        } else {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg1, 86, 86);
                        }
                        g.drawImage(stageOneLastIMage, (getWidth() / 2) - drawX + 3, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        switchCanvas();

                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFall(1);
                        }
                        if (!LanguageDB.isVibrate) {
                            mainMenu.welcomePage.startMidlet.display.vibrate(1000);
                        }
                        ispanmove = false;
                        isstageTwo = false;
                    } else {
                        System.out.println("---------counter0---------//" + counter);
                        if (isstageTwo) {
                            // The 50x50 omelette hitbox is centred inside the current fall frame.
                            // Fall frames use counter 29 down to 1, so AnimationOmeletteFinal and
                            // AnimationOmeletteBottom need at least 30 entries.
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX) + ((ImageLoader.AnimationOmeletteFinal[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY) + ((ImageLoader.AnimationOmeletteFinal[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteFinal[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX) + ((ImageLoader.AnimationOmeletteBottom[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY) + ((ImageLoader.AnimationOmeletteBottom[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteBottom[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        }
                        // Pixel-level collision is tested only during the fall, so the pan cannot
                        // catch the omelette while it is climbing or spinning.
                        if (spriteOmlate.collidesWith(spritePane, true)) {
                            // Setting isGameCompleted means paint calls gameCompleted from now on,
                            // so this is the last flipOmlette call of the round. The rest of this
                            // call still runs, including the offset step below.
                            isGameCompleted = true;
                            flip++;
                            if (isstageTwo) {
                                isGameCompleted = true;
                                // The check happens after flip++ and before best is raised, so the
                                // sound plays on the catch that ties the record and not on the
                                // ones that beat it. With best 3 and flip 2, the catch makes flip
                                // 3 and the sound plays. The next catch makes flip 4, so best
                                // becomes 4 and no sound plays.
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonousCounter = 0;
                                // Stage-two bonuses depend on the streak value before this catch.
                                // Values 0 and 1 earn 10 points and 2 earns 60. Values 3, 4, 6, 7,
                                // 9 and 10 earn 25, while 5, 8, 11 and 14 earn 75. 12, 13 and 15
                                // or more earn nothing. So six straight stage-two catches give 10,
                                // 10, 60, 25, 25 and 75.
                                if (bonusCounStage2 < 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.perfectome2(1);
                                    }
                                    score += 10;
                                    System.out.println("----bonusCounter-2---//");
                                } else if (bonusCounStage2 == 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.TrippleFlipper(1);
                                    }
                                    score += 60;
                                } else if (bonusCounStage2 > 2 && bonusCounStage2 < 15) {
                                    // This overwrites the randomNumber field that chose the flight
                                    // path. That does no harm only because isGameCompleted, set
                                    // above, keeps flipOmlette from running again before the next
                                    // OneTimeRandom.
                                    randomNumber(3);
                                    if (randomNumber == 0) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.keepitup(1);
                                        }
                                    } else if (randomNumber == 1) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    } else if (randomNumber == 2) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    }
                                    if (bonusCounStage2 == 3) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 4) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 6) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 7) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 9) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 10) {
                                        score += 25;
                                    }
                                    if (bonusCounStage2 == 5) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 8) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 11) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 14) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    }
                                }
                                System.out.println("-----score--2--//" + score);
                                // best never rises by more than one per catch and follows flip
                                // once flip passes it.
                                if (flip > best) {
                                    best = best + 1;
                                }
                                // The increment comes after scoring, so the first stage-two catch
                                // of a streak is scored at value 0.
                                bonusCounStage2++;

                            } else {
                                if (flip == best) {
                                    System.out.println("---best and flip same---");
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                // A stage-one catch ends any stage-two streak, just as a stage-two
                                // catch ends the stage-one streak by clearing bonousCounter.
                                bonusCounStage2 = 0;
                                // stageChange sets isStageOneBonus true before calling
                                // flipOmlette, so on this path the streak goes up.
                                if (isStageOneBonus) {
                                    bonousCounter++;
                                    System.out.println("---bonous Counter-1--//" + bonousCounter);
                                } else {
                                    bonousCounter = 0;
                                }
                                // Every fifth stage-one catch in a row earns 55 and resets the
                                // streak, and the others earn 5 each. Five straight catches
                                // therefore give 5, 5, 5, 5 and 55, 75 points in all.
                                if (bonousCounter == 5) {
                                    bonousCounter = 0;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.FabOme1(1);
                                    }
                                    score += 55;
                                } else {
                                    score += 5;

                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.coolOne1(1);
                                    }

                                }
                                System.out.println("---score value-1---//" + score);

                                if (flip > best) {
                                    best = best + 1;
                                }

                            }
                        }
                        // Path 0 falls 8 pixels per frame against a 6-pixel climb. After 29 fall
                        // frames drawY is 162 - 232 = -70, so a missed omelette ends 70 pixels
                        // lower than it started.
                        drawX -= 2;
                        drawY -= 8;
                    }
                }
            }
        } else if (randomNumber == 1) {
            // Path 1 climbs at +3/+7 using drawX and drawY, then falls along drawX1 and drawY1,
            // which start at 162 each. Its fall therefore begins from a fixed point rather than
            // from where the climb ended.
            System.out.println("--2-random Value----//" + randomNumber);
            if (isUpper) {
                if (!isAnim) {
                    if (counter < 28) {

                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFlip1(1);
                        }

                        if (isstageTwo) {
                            g.drawImage(ImageLoader.AnimationOmeletteStage2[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.drawImage(ImageLoader.AnimationOmeletteStage1[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        }
                        // After 27 climb frames drawY is 27 x 7 = 189, while the fall resumes from
                        // drawY1 at 162. On a 240x320 screen the fall starts near y 46.
                        drawX += 3;
                        drawY += 7;
                    }
                } else {

                    if (isstageTwo) {
                        ImageLoader.stageOneANi2[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi2[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi2[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        ImageLoader.stageOneANi1[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi1[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi1[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    }

                }

            } else if (isLower) {
                if (counter > -1) {
                    if (counter == 0) {
                        if (isstageTwo) {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg2, 88, 88);
                        } else {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg1, 88, 88);
                        }


                        // The miss image is drawn at the path-1 fall offsets. Path 0 uses drawX
                        // and drawY here instead.
                        g.drawImage(stageOneLastIMage, (getWidth() / 2) - drawX1, (getHeight() / 2) + (getWidth() / 5) - drawY1, Graphics.TOP | Graphics.LEFT);
                        switchCanvas();
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFall(1);
                        }
                        if (!LanguageDB.isVibrate) {
                            mainMenu.welcomePage.startMidlet.display.vibrate(1000);
                        }
                        ispanmove = false;
                        isstageTwo = false;
                    } else {
                        System.out.println("------");

                        if (isstageTwo) {
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX1) + ((ImageLoader.AnimationOmeletteFinal[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY1) + ((ImageLoader.AnimationOmeletteFinal[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteFinal[counter], (getWidth() / 2) - drawX1, (getHeight() / 2) + (getWidth() / 5) - drawY1, Graphics.TOP | Graphics.LEFT);
                        } else {
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX1) + ((ImageLoader.AnimationOmeletteBottom[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY1) + ((ImageLoader.AnimationOmeletteBottom[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteBottom[counter], (getWidth() / 2) - drawX1, (getHeight() / 2) + (getWidth() / 5) - drawY1, Graphics.TOP | Graphics.LEFT);
                        }
                        if (spriteOmlate.collidesWith(spritePane, true)) {
                            isGameCompleted = true;
                            flip++;
                            if (isstageTwo) {
                                isGameCompleted = true;
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonousCounter = 0;

                                if (bonusCounStage2 < 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.perfectome2(1);
                                    }
                                    score += 10;
                                    System.out.println("----bonusCounter-2---//");
                                } else if (bonusCounStage2 == 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.TrippleFlipper(1);
                                    }
                                    score += 60;
                                } else if (bonusCounStage2 > 2 && bonusCounStage2 < 15) {
                                    randomNumber(3);
                                    if (randomNumber == 0) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.keepitup(1);
                                        }
                                    } else if (randomNumber == 1) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    } else if (randomNumber == 2) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    }
                                    if (bonusCounStage2 == 3) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 4) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 6) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 7) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 9) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 10) {
                                        score += 25;
                                    }
                                    if (bonusCounStage2 == 5) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 8) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 11) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 14) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    }
                                }
                                System.out.println("-----score--2--//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }
                                bonusCounStage2++;

                            } else {
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonusCounStage2 = 0;
                                if (isStageOneBonus) {
                                    bonousCounter++;
                                    System.out.println("---bonous Counter-1--//" + bonousCounter);
                                } else {
                                    bonousCounter = 0;
                                }
                                if (bonousCounter == 5) {
                                    bonousCounter = 0;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.FabOme1(1);
                                    }
                                    score += 55;
                                } else {
                                    score += 5;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.coolOne1(1);
                                    }
                                }
                                System.out.println("---score value-1---//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }

                            }
                        }

                        // After 29 fall frames drawX1 is 162 - 87 = 75 and drawY1 is 162 - 116 =
                        // 46. These are the values used by the miss frame.
                        drawX1 -= 3;
                        drawY1 -= 4;
                    }
                }
            }
        } else if (randomNumber == 2) {

            // Path 2 climbs with drawX decreasing, which moves it right on screen, and drawY
            // rising by 9 per frame, reaching 243 after 27 frames. It then falls along drawX3 and
            // drawY3.
            if (isUpper) {
                if (!isAnim) {
                    if (counter < 28) {
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFlip1(1);
                        }
                        if (isstageTwo) {
                            g.drawImage(ImageLoader.AnimationOmeletteStage2[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);

                        } else {
                            g.drawImage(ImageLoader.AnimationOmeletteStage1[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);

                        }
                        drawX -= 1;
                        drawY += 9;
                    }
                } else {


                    if (isstageTwo) {
                        ImageLoader.stageOneANi2[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi2[index], 140, 140);
                        // Spin frames on this path are placed at w/4 + drawX - 80 instead of w/2 -
                        // drawX, so the horizontal sense of drawX is reversed here.
                        g.drawImage(ImageLoader.stageOneANi2[index], ((getWidth() / 4) + drawX) - 80, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);

                    } else {
                        ImageLoader.stageOneANi1[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi1[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi1[index], ((getWidth() / 4) + drawX) - 80, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);

                    }
                }

            } else if (isLower) {
                if (counter > -1) {
                    if (counter == 0) {

                        if (isstageTwo) {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg2, 88, 88);
                        } else {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg1, 88, 88);
                        }

                        // The path-2 miss frame uses the same w/4-based x formula as its fall
                        // frames, at the final drawX3 and drawY3 values.
                        g.drawImage(stageOneLastIMage, ((getWidth() / 4) + drawX3) - 80, (getHeight() / 2) + (getWidth() / 5) - drawY3, Graphics.TOP | Graphics.LEFT);
                        switchCanvas();
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFall(1);
                        }
                        if (!LanguageDB.isVibrate) {
                            mainMenu.welcomePage.startMidlet.display.vibrate(1000);
                        }
                        ispanmove = false;
                        isstageTwo = false;
                    } else {
                        if (isstageTwo) {
                            spriteOmlate.setRefPixelPosition((((getWidth() / 4) + drawX3) - 80) + ((ImageLoader.AnimationOmeletteFinal[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY3) + ((ImageLoader.AnimationOmeletteFinal[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteFinal[counter], ((getWidth() / 4) + drawX3) - 80, (getHeight() / 2) + (getWidth() / 5) - drawY3, Graphics.TOP | Graphics.LEFT);
                        } else {
                            spriteOmlate.setRefPixelPosition((((getWidth() / 4) + drawX3) - 80) + ((ImageLoader.AnimationOmeletteBottom[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY3) + ((ImageLoader.AnimationOmeletteBottom[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteBottom[counter], ((getWidth() / 4) + drawX3) - 80, (getHeight() / 2) + (getWidth() / 5) - drawY3, Graphics.TOP | Graphics.LEFT);
                        }
                        if (spriteOmlate.collidesWith(spritePane, true)) {
                            isGameCompleted = true;
                            flip++;
                            if (isstageTwo) {
                                isGameCompleted = true;
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonousCounter = 0;

                                if (bonusCounStage2 < 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.perfectome2(1);
                                    }
                                    score += 10;
                                    System.out.println("----bonusCounter-2---//");
                                } else if (bonusCounStage2 == 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.TrippleFlipper(1);
                                    }
                                    score += 60;
                                } else if (bonusCounStage2 > 2 && bonusCounStage2 < 15) {

                                    randomNumber(3);
                                    if (randomNumber == 0) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.keepitup(1);
                                        }
                                    } else if (randomNumber == 1) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    } else if (randomNumber == 2) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.UnbelievableFinal(1);
                                        }
                                    }
                                    if (bonusCounStage2 == 3) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 4) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 6) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 7) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 9) {
                                        score += 25;
                                    } else if (bonusCounStage2 == 10) {
                                        score += 25;
                                    }
                                    if (bonusCounStage2 == 5) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 8) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 11) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    } else if (bonusCounStage2 == 14) {
                                        score += 75;
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                    }
                                }
                                System.out.println("-----score--2--//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }
                                bonusCounStage2++;

                            } else {
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonusCounStage2 = 0;
                                if (isStageOneBonus) {
                                    bonousCounter++;
                                    System.out.println("---bonous Counter-1--//" + bonousCounter);
                                } else {
                                    bonousCounter = 0;
                                }
                                if (bonousCounter == 5) {
                                    bonousCounter = 0;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.FabOme1(1);
                                    }
                                    score += 55;
                                } else {
                                    score += 5;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.coolOne1(1);
                                    }
                                }
                                System.out.println("---score value-1---//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }
                            }
                            isGameCompleted = true;
                        }

                        // From the start values 82 and 208, after 29 fall frames drawX3 is 53 and
                        // drawY3 is 208 - 174 = 34.
                        drawX3 -= 1;
                        drawY3 -= 6;
                    }
                }
            }

        } else if (randomNumber == 3) {

            // Path 3 climbs at +1/+10, with drawY reaching 270 after 27 frames, then falls along
            // drawX4 and drawY4 from 134 and 260.
            if (isUpper) {
                if (!isAnim) {
                    if (counter < 28) {
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFlip1(1);
                        }
                        if (isstageTwo) {
                            g.drawImage(ImageLoader.AnimationOmeletteStage2[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                        } else {
                            g.drawImage(ImageLoader.AnimationOmeletteStage1[counter], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);

                        }
                        drawX += 1;
                        drawY += 10;
                    }
                } else {
                    if (isstageTwo) {
                        ImageLoader.stageOneANi2[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi2[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi2[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    } else {
                        ImageLoader.stageOneANi1[index] = ImageLoader.scaleImageFast(ImageLoader.stageOneANi1[index], 140, 140);
                        g.drawImage(ImageLoader.stageOneANi1[index], (getWidth() / 2) - drawX, (getHeight() / 2) + (getWidth() / 5) - drawY, Graphics.TOP | Graphics.LEFT);
                    }

                }

            } else if (isLower) {
                if (counter > -1) {
                    System.out.println("-----------counter--Back---//" + counter);
                    if (counter == 0) {
                        if (isstageTwo) {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg2, 88, 88);
                        } else {
                            stageOneLastIMage = ImageLoader.scaleImageFast(ImageLoader.OmeletteLastImg1, 88, 88);
                        }

                        // The path-3 miss frame uses the w/2-based x formula at the final drawX4
                        // and drawY4 values.
                        g.drawImage(stageOneLastIMage, (getWidth() / 2) - drawX4, (getHeight() / 2) + (getWidth() / 5) - drawY4, Graphics.TOP | Graphics.LEFT);

                        switchCanvas();
                        if (!LanguageDB.isSound) {
                            mainMenu.soundHandler.omeFall(1);
                        }
                        if (!LanguageDB.isVibrate) {
                            mainMenu.welcomePage.startMidlet.display.vibrate(1000);
                        }
                        ispanmove = false;
                        isstageTwo = false;
                    } else {

                        if (isstageTwo) {
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX4) + ((ImageLoader.AnimationOmeletteFinal[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY4) + ((ImageLoader.AnimationOmeletteFinal[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteFinal[counter], (getWidth() / 2) - drawX4, (getHeight() / 2) + (getWidth() / 5) - drawY4, Graphics.TOP | Graphics.LEFT);
                        } else {
                            spriteOmlate.setRefPixelPosition(((getWidth() / 2) - drawX4) + ((ImageLoader.AnimationOmeletteBottom[counter].getWidth() / 2) - (spriteOmlate.getWidth() / 2)), ((getHeight() / 2) + (getWidth() / 5) - drawY4) + ((ImageLoader.AnimationOmeletteBottom[counter].getHeight() / 2) - (spriteOmlate.getHeight() / 2)));
                            g.drawImage(ImageLoader.AnimationOmeletteBottom[counter], (getWidth() / 2) - drawX4, (getHeight() / 2) + (getWidth() / 5) - drawY4, Graphics.TOP | Graphics.LEFT);
                        }
                        if (spriteOmlate.collidesWith(spritePane, true)) {
                            isGameCompleted = true;
                            flip++;
                            if (isstageTwo) {
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonousCounter = 0;

                                if (bonusCounStage2 < 2) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.perfectome2(1);
                                    }
                                    score += 10;
                                    System.out.println("----bonusCounter-2---//");
                                } else {
                                    // The stage-two scoring here nests the 2 and 3-to-14 cases
                                    // under one else, but it awards the same points as the other
                                    // three paths.
                                    isGameCompleted = true;
                                    if (bonusCounStage2 == 2) {
                                        if (!LanguageDB.isSound) {
                                            mainMenu.soundHandler.TrippleFlipper(1);
                                        }
                                        score += 60;
                                    } else if (bonusCounStage2 > 2 && bonusCounStage2 < 15) {

                                        randomNumber(3);
                                        if (randomNumber == 0) {
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.keepitup(1);
                                            }
                                        } else if (randomNumber == 1) {
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.UnbelievableFinal(1);
                                            }
                                        } else if (randomNumber == 2) {
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.UnbelievableFinal(1);
                                            }
                                        }
                                        if (bonusCounStage2 == 3) {
                                            score += 25;
                                        } else if (bonusCounStage2 == 4) {
                                            score += 25;
                                        } else if (bonusCounStage2 == 6) {
                                            score += 25;
                                        } else if (bonusCounStage2 == 7) {
                                            score += 25;
                                        } else if (bonusCounStage2 == 9) {
                                            score += 25;
                                        } else if (bonusCounStage2 == 10) {
                                            score += 25;
                                        }
                                        if (bonusCounStage2 == 5) {
                                            score += 75;
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.TrippleFlipper(1);
                                            }
                                        } else if (bonusCounStage2 == 8) {
                                            score += 75;
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.TrippleFlipper(1);
                                            }
                                        } else if (bonusCounStage2 == 11) {
                                            score += 75;
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.TrippleFlipper(1);
                                            }
                                        } else if (bonusCounStage2 == 14) {
                                            score += 75;
                                            if (!LanguageDB.isSound) {
                                                mainMenu.soundHandler.TrippleFlipper(1);
                                            }
                                        }

                                    }
                                }
                                System.out.println("-----score--2--//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }
                                bonusCounStage2++;

                            } else {
                                if (flip == best) {
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.HighScore(1);
                                    }
                                }
                                bonusCounStage2 = 0;
                                if (isStageOneBonus) {
                                    bonousCounter++;
                                    System.out.println("---bonous Counter-1--//" + bonousCounter);
                                } else {
                                    bonousCounter = 0;
                                }
                                if (bonousCounter == 5) {
                                    bonousCounter = 0;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.FabOme1(1);
                                    }
                                    score += 55;
                                } else {
                                    score += 5;
                                    if (!LanguageDB.isSound) {
                                        mainMenu.soundHandler.coolOne1(1);
                                    }
                                }
                                System.out.println("---score value-1---//" + score);
                                if (flip > best) {
                                    best = best + 1;
                                }
                            }

                        }
                        // From the start values 134 and 260, after 29 fall frames drawX4 is 105
                        // and drawY4 is 260 - 261 = -1.
                        drawX4 -= 1;
                        drawY4 -= 9;
                    }
                }
            }
        }
        // Frame schedule per flip, counted by i. For i 0 to 29, counter climbs from 0 to 30 and
        // the spin frames take over once it reaches 28; index then cycles 1, 2, 3, 4, 0. At i ==
        // 30 neither branch runs, so the spin pose is held one extra frame. From i == 31 counter
        // drops by one per call, so the descent draws counter 29 down to 1. The call at i == 61
        // sees counter 0, which is the miss, and drops it to -1 so that the miss runs once.
        if (i < 30) {
            isUpper = true;
            isLower = false;
            counter++;
            if (counter == 28) {
                isAnim = true;
                index = 0;
            }
            index++;
            if (index > 4) {
                index = 0;
            }
        } else if (i > 30 && i < 62) {
            isAnim = false;
            isLower = true;
            isUpper = false;
            counter--;
        }
        // i is reset only by newGame. After i passes 61 neither schedule branch runs, and counter
        // stays at -1.
        i++;
    }
    /**
     * Counts the paints that show the caught omelette on the pan before newGame starts the next
     * round.
     */
    int newgameIndex = 0;

    /**
     * On the first three paints after a catch it draws the pan with the omelette on it. The fourth
     * paint calls newGame instead, so the caught pose shows for three paints.
     */
    public void gameCompleted(Graphics g) {
        System.gc();
        // This runs on each of those paints, so best is saved up to four times per catch.
        mainMenu.welcomePage.startMidlet.rmsHandler.saveRecord(best);
        ispanmove = false;
        isDragged = false;
        // A stage-two catch shows omelette3OnPan and a stage-one catch shows omeletteOnPan. The
        // pan is drawn offset by (18, 20) under the 140x140 omelette at xPos, yPos.
        if (newgameIndex < 3) {
            if (isstageTwo) {
                stageflip1 = ImageLoader.scaleImageFast(ImageLoader.omelette3OnPan, 140, 140);
            } else {
                stageflip1 = ImageLoader.scaleImageFast(ImageLoader.omeletteOnPan, 140, 140);
            }
            g.drawImage(ImageLoader.pan, xPos + 18, yPos + 20, Graphics.TOP | Graphics.LEFT);
            g.drawImage(stageflip1, xPos, yPos, Graphics.TOP | Graphics.LEFT);
            newgameIndex++;
        } else {
            newGame();
        }
    }

    /**
     * Resets round state for a new tap-to-start round. flip, best, score and the bonus streaks are
     * not changed here, so they carry over from round to round.
     */
    public void newGame() {
        isstageTwo = false;
        isTab = true;
        isOneTimeRandom = true;
        isGameCompleted = false;
        selectedIndex = -1;
        isDragged = false;
        isLower = false;
        isAnimationOmlette = false;
        // Starting at 1 puts the next stageChange call straight into the stage-one window, without
        // the empty 0 step.
        stageCounter = 1;
        counter = 0;
        newgameIndex = 0;
        i = 0;
        index = 0;
        X = (getWidth() / 2) - ((getWidth() / 6)) + 10;
        drawX = (getWidth() / 2) - (getWidth() / 5);
        xPos = (getWidth() / 2) - ((getWidth() / 6)) + 10;
        // The pan goes back to a fixed point; on a 240x320 screen that is xPos 90 and yPos 160 +
        // 64 = 224.
        yPos = (getHeight() / 2) + (getHeight() / 5);

        // Restores drawY and the per-path fall offsets, which the previous flight stepped away
        // from their start values.
        resetValue();
    }

    /**
     * Puts the flight offsets and scale sizes back to their start values. drawX is set by newGame
     * instead, because it depends on the screen width.
     */
    public void resetValue() {
        drawY = 0;
        drawX1 = 162;
        drawX2 = 108;
        drawX3 = 82;
        drawX4 = 134;
        drawY2 = 130;
        drawY3 = 208;
        drawY4 = 260;
        drawY1 = 162;
        scaleX = 140;
        scaleY = 140;
        scaleX1 = 140;
        scaleY1 = 140;
    }
    /**
     * -100 works as a no-pointer value that lies outside the pause and ad hit boxes. The press and
     * drag pairs keep the last positions for pointerDragged's direction test.
     */
    public int XX = -100, YY = -100, pointerPressedXX = -100, pointerPressedYY = -100,
            pointerDraggedXX = -100, pointerDraggedYY = -100;

    /**
     * Records the press point, which pointerDragged uses as the fixed reference for direction. It
     * marks the top ad as selected when the press lands inside its box, and the click itself then
     * happens in pointerReleased.
     */
    public void pointerPressed(int x, int y) {
        XX = x;
        pointerPressedXX = x;
        YY = y;
        pointerPressedYY = y;
        // The top ad box is centred horizontally, starts at y 2, and is as tall as the current top
        // ad image.
        if (UserInterface.isAdsEnable() && XX > (getWidth() / 2) - (UserInterface.getTopAdsImageWidth() / 2) && XX < (getWidth() / 2) + (UserInterface.getTopAdsImageWidth() / 2) && YY > 2 && YY < 2 + UserInterface.getTopAdsImageHeight()) {
            if (UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl()) {
                UserInterface.isTopAdsSelected(true);
                UserInterface.isBottomAdsSelected(false);
            }
        }
        repaint();
    }
    public boolean ispanmove = false;

    /**
     * Completes an ad click if the press selected the ad. It then either starts the flip or opens
     * the pause screen, and finally clears the pointer position so the pause highlight goes away.
     */
    public void pointerReleased(int x, int y) {
        XX = x;
        YY = y;
        
        // The click fires only if pointerPressed selected the ad first, so a press elsewhere
        // followed by a release on the ad does nothing.
        if (XX > (getWidth() / 2) - (UserInterface.getTopAdsImageWidth() / 2) && XX < (getWidth() / 2) + (UserInterface.getTopAdsImageWidth() / 2) && YY > 2 && YY < 2 + UserInterface.getTopAdsImageHeight()) {
            if (UserInterface.isAdsEnable() && UserInterface.isTopAdsAvl() && UserInterface.isTopAdsSelected()) {
                UserInterface.clickOnTopAds();
                UserInterface.isTopAdsSelected(false);
                UserInterface.isBottomAdsSelected(false);
                repaint();
            }
        }
        // While the prompt is shown, any release below y 100 starts the flip. Because of the else,
        // such a release never also opens the pause screen, even when it lands on the pause
        // button.
        if (isTab && XX > 0 && XX < getWidth() && YY > 100 && YY < getHeight()) {
            ispanmove = true;
            OneTimeRandom();
            isDragged = true;
            isTab = false;
        } else if (XX > (getWidth() - ImageLoader.pause.getWidth() * 2) && XX < (getWidth() - ImageLoader.pause.getWidth()) && YY > 60 && YY < (60 + ImageLoader.pause.getHeight())) {
            System.out.println("----------Game POinter Released---------------");
            if (!LanguageDB.isSound) {
                mainMenu.soundHandler.click(1);
            }
            if (UserInterface.isAdsEnable()) {
                UserInterface.gotoProgressBarPage(gamePauseCanvas);
            } else {
                mainMenu.welcomePage.startMidlet.setCurrentDisplay(gamePauseCanvas);
            }
        }
        // Clearing XX and YY before the repaint switches the pause button back to its normal
        // image.
        XX = -100;
        YY = -100;
        repaint();
    }
    /**
     * Allows pointerDragged to move the pan. OneTimeRandom and the tap handler set it, and
     * gameCompleted and newGame clear it.
     */
    boolean isDragged = false;

    /**
     * Moves the pan 5 pixels per drag event on each axis. Direction is judged against the original
     * press point rather than the previous drag point, so holding a finger to one side of the
     * press keeps the pan moving that way.
     */
    public void pointerDragged(int x, int y) {
        XX = x;
        pointerDraggedXX = x;
        YY = y;
        pointerDraggedYY = y;
        if (!isTab) {
            if (isDragged) {
                // A zero difference falls into the else branch, so a purely vertical drag also
                // moves the pan 5 pixels right.
                if (pointerPressedXX - pointerDraggedXX > 0) {
                    // Bounds are checked before the 5-pixel step, so the pan can go slightly past
                    // them. For example, xPos 3 passes the xPos > 0 test and becomes -2.
                    if (xPos > 0) {
                        xPos -= 5;
                    }
                } else {
                    if (xPos < getWidth() - ImageLoader.pan.getWidth()) {
                        xPos += 5;
                    }
                }
                // Vertical movement is bounded by h/2 + 10 at the top and h - pan height / 2 at
                // the bottom. These limits differ from the clamp in updateWorld.
                if (pointerPressedYY - pointerDraggedYY > 0) {
                    if (yPos > getHeight() / 2 + 10) {
                        yPos -= 5;
                    }
                } else {
                    if (yPos < getHeight() - ImageLoader.pan.getHeight() / 2) {
                        yPos += 5;
                    }
                }
            }
        }
        // The pointer position is cleared after each drag event, so the pause highlight in paint
        // does not follow a dragging finger.
        XX = -100;
        YY = -100;
        repaint();
    }
    /**
     * Field initializers run before the constructor body, so tickMillis is already 100 when
     * showNotify calls StartTimer.
     */
    int tickMillis = 100;

    /**
     * Counts calls toward the next ad refresh and then requests a repaint.
     */
    public void myPaint() {
        LanguageDB.adsCounter++;
        System.out.println("------------addUpdateCounter---//" + LanguageDB.adsCounter);
        // The refresh threshold is getAdsUpdateTime() x 100 calls. With an update time of 3, ads
        // refresh on the 300th call and the counter goes back to 0.
        if (LanguageDB.adsCounter >= (UserInterface.getAdsUpdateTime() * 100)) {
            UserInterface.getUpdatedAds(MainMenu.isBg);
            LanguageDB.adsCounter = 0;
        }
        repaint();
    }

}

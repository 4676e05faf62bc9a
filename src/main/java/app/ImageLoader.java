/*
 * Loads the game's image resources into public static fields when an ImageLoader is constructed,
 * then builds the omelette flip and shrink animation frames by resizing four base images. Other
 * classes read these fields directly; LanguageDB, for one, copies UnSelectImage slots. The
 * constructor must therefore finish before any of them is drawn, and imageLoaded records that the
 * resource files were read. The frame-building loops read and advance size counters held as static
 * fields on GameCanvas, so the starting values there set every frame size. scaleImageFast and
 * scale do the resizing with a nearest-neighbour pixel copy.
 */
package app;

import javax.microedition.lcdui.Image;

public class ImageLoader {
	
	/**
	 * Seven slots, one per file 0.png to 6.png in /unselectimages; SelectImage is filled the same
	 * way from /selectImages.
	 */
	public static Image[] UnSelectImage = new Image[7];
	public static Image[] SelectImage = new Image[7];
	public static Image icon;
	public static Image background;
	public static Image omelette;
	public static Image help;
	public static Image ome;
	public static Image helpText;
	public static Image backSel;
	public static Image backUnsel;
	public static Image gameBG;
	public static Image pause;
	public static Image pauseSel;
	public static Image pan;
	public static Image tempPan;
	public static Image flip;
	public static Image best;
	public static Image resetSel;
	public static Image resetUnsel;
	public static Image soundOffSel;
	public static Image soundOffUnsel;
	public static Image soundOnSel;
	public static Image soundOnUnsel;
	public static Image vibrationSel;
	
	public static Image vibrationUnsel;
	public static Image vibrationOffUnsel;
	public static Image vibrationOffSel;
	public static Image OmeletteImg1;
	public static Image OmeletteImg2;
	public static Image OmeletteImg3;
	public static Image OmeletteLastImg1;
	public static Image OmeletteLastImg2;
	public static Image localU;
	public static Image localS;
	public static Image globalU;
	public static Image globalS;
	public static Image omeletteOnPan;
	public static Image omelette3OnPan;
	
	
	/**
	 * Each length-4 array in this group is filled in the constructor from 0.png to 3.png of one
	 * resource folder; the two GameOver arrays take 0.png to 2.png.
	 */
	public static Image[] optionSel = new Image[4];
	public static Image[] optionSel1 = new Image[4];
	public static Image[] optionUnSel = new Image[4];
	public static Image[] optionUnSel1 = new Image[4];
	public static Image[] optionBothUnSelOF = new Image[4];
	public static Image[] optionBothUnSelON = new Image[4];
	public static Image[] option1UnSelSouON = new Image[4];
	public static Image[] option1UnSelVibON = new Image[4];
	public static Image[] optionBothSelOF= new Image[4];
	public static Image[] optionBothSelON= new Image[4];
	public static Image[] option1SelSouON= new Image[4];
	public static Image[] option1SelVibON= new Image[4];
	public static Image[] GameOverSel= new Image[3];
	public static Image[] GameOverUnSel= new Image[3];
	public static Image[] ResumeGameSel= new Image[4];
	public static Image[] ResumeGameSel1= new Image[4];
	public static Image[] resumeBothUnselOF= new Image[4];
	public static Image[] resumeBothUnselON= new Image[4];
	public static Image[] resume1UnselSouON= new Image[4];
	public static Image[] resume1UnSelVibON= new Image[4];
	public static Image[] resumeBothSelOF= new Image[4];
	public static Image[] resumeBothSelON= new Image[4];
	public static Image[] resume1SelSouON= new Image[4];
	public static Image[] resume1SelVibON= new Image[4];
	/**
	 * Sizes match the loops below: 28 growing frames per flip stage, and 30 slots for each
	 * shrinking sequence, whose loops write indices 29 down to 1.
	 */
	public static Image[] AnimationOmeletteStage1 =new Image[28];
	public static Image[] AnimationOmeletteStage2 =new Image[28];
	public static Image[] AnimationOmeletteBottom =new Image[30];
	public static Image[] AnimationOmeletteFinal =new Image[30];
	/**
	 * Allocated with 10 slots inside the constructor rather than here, so it is null until an
	 * ImageLoader is built.
	 */
	public static Image[] animation;
	public static Image[] ResumeGameUnSel= new Image[4];
	public static Image[] ResumeGameUnSel1= new Image[4];
	public static Image[] stageOneANi1= new Image[ 4];
	public static Image[] stageOneANi2= new Image[ 4];
	/**
	 * Set true only after every createImage call before it succeeds; the scaled frames are built
	 * afterwards, so it can be true even if frame building then throws.
	 */
	public static boolean imageLoaded = false;
	
	public static Image gameOver;
	public static Image Score;
	public static Image scoreName;
	public static Image OkSel;
	public static Image OkUnsel;
	public static Image exit;
	public static Image resetGame;
	public static Image yesSel;
	public static Image yesUnsel;
	public static Image noSel;
	public static Image noUnsel;
	public static Image exitScore;
	
	/**
	 * All loads run in a fixed order inside one try block. The first createImage that throws, such
	 * as the IOException for a missing resource, skips every later load, leaving those fields as
	 * they were, and the exception is only printed.
	 */
	public ImageLoader() {

		try{
			for(int i = 0; i < 4; i++)
				resumeBothUnselOF[i] = Image.createImage("/resumeBothunselOF/" + i +".png"); 
			
			for(int i = 0; i < 4; i++)
				 resumeBothUnselON[i]=Image.createImage("/resumeBothUnselON/" + i +".png"); 
			
			for(int i = 0; i < 4; i++)
				 resume1UnselSouON[i]=Image.createImage("/resume1UnSelSounON/" + i +".png"); 
			
			for(int i = 0; i < 4; i++)
				 resume1UnSelVibON[i]=Image.createImage("/resume1UnselVibON/" + i +".png");
			
				for(int i = 0; i < 4; i++)
					resumeBothSelOF[i] = Image.createImage("/resumeBothSelOF/" + i +".png");
				
				for(int i = 0; i < 4; i++)
					resumeBothSelON[i] = Image.createImage("/resumeBothSelON/" + i +".png");
				
				for(int i = 0; i < 4; i++)
					resume1SelSouON[i] = Image.createImage("/resume1SelSouON/" + i +".png");
				
				for(int i = 0; i < 4; i++)
					resume1SelVibON[i] = Image.createImage("/resume1SelVibON/" + i +".png");
			
			
			
			for(int i = 0; i < 4; i++)
				optionBothUnSelOF[i] = Image.createImage("/OptionBothUnsel/" + i +".png"); 
			
			for(int i = 0; i < 4; i++)
				optionBothUnSelON[i]=Image.createImage("/OptionBothUnselOn/" + i +".png"); 
			
				for(int i = 0; i < 4; i++)
					optionUnSel1[i]=Image.createImage("/OptionUnsel1/" + i +".png"); 

				for(int i = 0; i < 4; i++)
					option1UnSelVibON[i]=Image.createImage("/OptionOneUnSelVib/" + i +".png"); 
				
				for(int i = 0; i < 4; i++)
					option1UnSelSouON[i]=Image.createImage("/OptionOneUnselSou/" + i +".png"); 

			for(int i = 0; i < 4; i++)
				optionBothSelON[i]=Image.createImage("/OptionBothSelOn/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				option1SelSouON[i]=Image.createImage("/Option1SelSouON/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				option1SelVibON[i]=Image.createImage("/Option1SelVibON/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				optionBothSelOF[i]=Image.createImage("/OptionBothSelOF/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				optionSel1[i]=Image.createImage("/OptionSel1/" + i +".png");
			for(int i = 0; i < 4; i++)
				optionUnSel1[i]=Image.createImage("/OptionUnsel1/" + i +".png");
		
			for(int i = 0; i < 7; i++)
				UnSelectImage[i]=Image.createImage("/unselectimages/" + i +".png");
			
			for(int i = 0; i < 7; i++)
				SelectImage[i]=Image.createImage("/selectImages/" + i +".png");
		
			for(int i = 0; i < 3; i++)
				GameOverSel[i]=Image.createImage("/gameOverSel/" + i +".png");
			
			for(int i = 0; i < 3; i++)
				GameOverUnSel[i]=Image.createImage("/gameOver/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				stageOneANi1[i]=Image.createImage("/stage1Ani/" + i +".png");
			
			for(int i = 0; i < 4; i++)
				stageOneANi2[i]=Image.createImage("/stage2Ani/" + i +".png");
			
			animation = new Image[10];
			
			for (int i = 0; i < 10; i++) {
				// Animation files are numbered from 1, so slot i reads (i + 1).png: slot 0 is
				// 1.png and slot 9 is 10.png.
				animation[i] = Image.createImage("/animation/" + (i + 1) + ".png");
			}
			pauseSel = Image.createImage("/pause_un.png");
			
			resetGame = Image.createImage("/Do-You-want-toreset.png");
			
			
			localU = Image.createImage("/Local.png");
			
			localS = Image.createImage("/Local_se.png");
			
			globalU = Image.createImage("/Global.png");
			
			globalS = Image.createImage("/Global_se.png");
		
			gameOver = Image.createImage("/Game-Over.png");
			
			Score = Image.createImage("/Your-Score--.png");
			
			scoreName = Image.createImage("/scoreName.png");	
		
			OkSel = Image.createImage("/Ok/Ok_se.png");	
		
			OkUnsel = Image.createImage("/Ok/Ok_un.png");
			
			exit = Image.createImage("/Do-You-Exit--.png");
		
			yesSel = Image.createImage("/Yes/Yes_se.png");
		
			yesUnsel = Image.createImage("/Yes/Yes_un.png");
			
			noSel = Image.createImage("/No/No_se.png");
			
			noUnsel = Image.createImage("/No/No_un.png");
		
		for(int i = 0; i < 4; i++)
			optionSel[i]=Image.createImage("/optionsSel/" + i +".png");
		
		for(int i = 0; i < 4; i++)
			optionUnSel[i]=Image.createImage("/optionsUnsel/" + i +".png");
		for(int i = 0; i < 4; i++)
			ResumeGameUnSel[i] = Image.createImage("/resumeUnsel/" + i +".png");
			
			
		for(int i = 0; i < 4; i++)
			ResumeGameSel[i] = Image.createImage("/resumeSel/" + i +".png");
		
			for(int i = 0; i < 4; i++)
				ResumeGameUnSel1[i] = Image.createImage("/resumeUnsel1/" + i +".png");
		
		for(int i = 0; i < 4; i++)
			ResumeGameSel1[i] = Image.createImage("/resumeSel1/" + i +".png");
		
			exitScore = Image.createImage("/Exit_US.png");
			
			omeletteOnPan = Image.createImage("/omelette2ONPan.png");
			
			omelette3OnPan = Image.createImage("/omelette3ONPan.png");
			
			OmeletteLastImg1 = Image.createImage("/omelette1last.png");
			
			OmeletteLastImg2 = Image.createImage("/omelette2last.png");
			
			flip = Image.createImage("/flip.png");
			
			best = Image.createImage("/bst.png");
			
			// OmeletteImg1 to 3 and omeletteOnPan are the sources of the four scaled sequences, so
			// they must be loaded before the loops below; a null source would give blank frames
			// through scaleImageFast.
			OmeletteImg1 = Image.createImage("/Omelete1.png");
			
			OmeletteImg2 = Image.createImage("/omelette2.png");
			
			OmeletteImg3 = Image.createImage("/omelette3.png");
			
			gameBG = Image.createImage("/gameBg.png");
			pan = Image.createImage("/Large_Pan.png");
			tempPan = Image.createImage("/Pan.png");
			pause = Image.createImage("/pause.png");
			backSel = Image.createImage("/Back/Back_se.png");
			backUnsel = Image.createImage("/Back/Back_un.png");
			helpText = Image.createImage("/Help_Text.png");
			ome = Image.createImage("/Ome.png");
			help = Image.createImage("/Help.png");
			background = Image.createImage("/background.png");
			omelette = Image.createImage("/omelette.png");
			imageLoaded = true;
			
			// Pre-scaled frames: each frame grows by 2 pixels in both directions
			for (int i = 0; i < 28; i++) {
				// scaleX and scaleY are static fields on GameCanvas shared by this loop and the
				// next: each frame uses the current values, then adds 2. Starting from width w,
				// Stage1 frames run from w to w + 54 and Stage2 continues from w + 56 to w + 110,
				// so the two sets never share a size. Building a second ImageLoader starts from
				// the advanced values.
				GameCanvas.stageflip1 = scaleImageFast(OmeletteImg1,
						GameCanvas.scaleX, GameCanvas.scaleY);
				AnimationOmeletteStage1[i] = GameCanvas.stageflip1;
				GameCanvas.scaleX += 2;
				GameCanvas.scaleY += 2;
			}
			
			for (int i = 0; i < 28; i++) {
				GameCanvas.stageflip1 = scaleImageFast(omeletteOnPan,
						GameCanvas.scaleX, GameCanvas.scaleY);
				AnimationOmeletteStage2[i] = GameCanvas.stageflip1;
				GameCanvas.scaleX += 2;
				GameCanvas.scaleY += 2;
			}
			
		
			// Shrinking frames, filled from the last index downwards
			for (int i = 29; i > 0; i--) {
				// Index 29 gets the starting scaleX1 by scaleY1 size, and each lower index is 2
				// pixels smaller, so with a start width w index 1 is w - 56. A size of zero or
				// less throws and lands in the catch below. GameCanvas.stageOneAni is left holding
				// the index-1 frame.
				GameCanvas.stageOneAni = scaleImageFast(OmeletteImg2,
						GameCanvas.scaleX1, GameCanvas.scaleY1);
				AnimationOmeletteBottom[i] = GameCanvas.stageOneAni;
				GameCanvas.scaleX1 -= 2;
				GameCanvas.scaleY1 -= 2;
			}
			
			for (int i = 29; i > 0; i--) {
				// Same scheme with its own counters scaleX2 and scaleY2, so these sizes do not
				// depend on the previous loop.
				GameCanvas.stageTwoAni = scaleImageFast(OmeletteImg3,
						GameCanvas.scaleX2, GameCanvas.scaleY2);
				AnimationOmeletteFinal[i] = GameCanvas.stageTwoAni;
				GameCanvas.scaleX2 -= 2;
				GameCanvas.scaleY2 -= 2;
			}

		}
		catch(Exception e){
			// The constructor still returns normally, so a failed load can only be told apart
			// through imageLoaded or null fields.
			System.out.println("---------");
			System.out.println(("In Image Loading="+e));
		}
	}

		/**
		 * Returns a blank mutable image of the requested size when given null, the same object
		 * when it already has that size, and otherwise a new resized copy from scale, so callers
		 * must not assume a fresh image.
		 */
		public static Image scaleImageFast(Image originalImage, int width, int height){
	        if(originalImage == null){
	            return (Image.createImage(width, height)); 
	        
	        }else{
	        	
	            int orig_h = originalImage.getHeight();
	            int orig_w = originalImage.getWidth();

	            if((orig_h == height) && (orig_w == width)){
	                return originalImage;
	            
	            }else{
	                return scale(originalImage,width,height);
	            }
	        }
	    }

	    // Nearest-neighbour resize through an ARGB pixel buffer
	    public static Image scale(Image src, int width, int height) 
	    {
	        Image tmp = null;
	        int[] buf;
	        int[] buf2;
	        // The source buffer is packed without padding, so the row stride equals the source
	        // width.
	        int scanline = src.getWidth();
	        int srcw = src.getWidth();
	        int srch = src.getHeight();
	        buf = new int[srcw*srch];

	        // getRGB yields ARGB ints, so alpha is carried through the copy.
	        src.getRGB(buf,0,scanline,0,0,srcw,srch);
	        buf2 = new int[width*height]; 
	        int c1,c2,y,x;

	        for (y=0;y<height;y++) 
	        {
	            c1=y*width;
	            // Integer division before the multiply picks a whole source row: scaling 4x2 up to
	            // 8x4, y = 3 gives 3*2/4 = 1, so c2 = 1*4 = 4, the start of source row 1.
	            c2=y*srch/height*scanline;
	            for (x=0;x<width;x++) 
	            {
	                // Columns map the same way: x = 5 gives 5*4/8 = 2, so buf2[24 + 5] takes buf[4
	                // + 2]. The products y*srch and x*srcw are int and must stay below 2^31.
	                buf2[c1+x]=buf[c2+(x*srcw/width)];                

	            }
	        }

	    	// processAlpha true keeps per-pixel transparency from the source.
	    	tmp = Image.createRGBImage(buf2,width,height,true);
	        buf2= null;
	        buf=null;
	        // Both buffers scale with width times height; they are released before the collection
	        // request so their memory can be reclaimed before the next frame is built.
	        System.gc();
	        return tmp;
	    }
	
}

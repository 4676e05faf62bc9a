/*
 * Static store of shared game data and helpers. It holds colour index constants, seven rows of
 * seven object values gathered in objArray2D, preset fonts, the help text and UI strings. It also
 * provides nearest-neighbour image scaling and a blocking HTTP text fetch. Every failure of the
 * fetch is reported as a "Nodata" string, never as an exception.
 */
package app;

import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connection;
import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.io.Connector;
import javax.microedition.io.ContentConnection;
import javax.microedition.io.HttpConnection;
import javax.microedition.io.InputConnection;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

//this is String DB class 

public class StringDB {
	
	public static final int objWhite1 =0;
	public static final int objRed2 =1;
	public static final int objGreen3 =2;
	public static final int objOrange4 =3;
	public static final int objBlue5 =4;
	
	/**
	 * Each layer row holds seven values in the range 1 to 5.
	 */
	public static int[] objlayer1={1,2,2,5,3,4,1};
	public static int[] objlayer2={2,5,4,4,3,1,1};
	public static int[] objlayer3={3,5,3,1,2,4,2};
	public static int[] objlayer4={4,5,1,3,3,2,1};
	public static int[] objlayer5={5,2,3,4,5,1,2};
	public static int[] objlayer6={1,4,2,5,3,5,2};
	public static int[] objlayer7={4,1,2,5,3,1,2};
	public static int[] test={1,1,1,2,2,2,2};
	
	public static Font SYSTEM_PLAIN_SMALL 	  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static Font SYSTEM_PLAIN_MEDIUM 	  = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	public static Font MONOSPACE_PLAIN_SMALL  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	public static Font MONOSPACE_BOLD_SMALL   = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_SMALL);
	public static Font MONOSPACE_PLAIN_MEDIUM = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	public static Font MONOSPACE_BOLD_MEDIUM  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_MEDIUM);
	public static Font MONOSPACE_PLAIN_LARGE  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
	public static Font MONOSPACE_BOLD_LARGE   = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_BOLD, Font.SIZE_LARGE);
	
	/**
	 * The rows are the same array objects as objlayer1 to objlayer7, so changing an element under
	 * either name changes both.
	 */
	public static int objArray2D[][]= {
									objlayer1,
									objlayer2,
									objlayer3,
									objlayer4,
									objlayer5,
									objlayer6,
									objlayer7,
										   };	
	
	public static final int minObjectRemove=3;
	
	public static String helpContent= "'Bug Smasher': \n Smash every bug. Do not let any ant reach your food. "
			+ "The only way to keep the game going is to smash them before they reach to the other end."
			+ " Things to consider: "
			+ "* There are three levels to clear, and there are different backgrounds. "
			+ "\n * Click pictures of any crazy stuff, and play this game with those as back ground.  "
			+ "\n * Get different points for smashing different bugs. "
			+ "\n * Tab 'Hearts' to get an extra life. "
			+ "\n * Tab 'Coins' to score points. "
			+ "\n * Avoid smashing Lady bug and Beetle bug, as it decreases your score. "
			+ "\n * Do not hit the honey bee, you will loose one life. "
			+ "\n * Take time to kill the Giant Bug as it dies after at least two attempts."
			+ " Pays too as it is the most point giving bug. "
			+ "\n * Kill maximum number of bugs to enter the next level."
			+ " \n * Speed of moving bugs is variable, so be careful."
			+ " \n * Start smashing and enjoy this addictive game. "
			+ "\n  \n \n \n \n \n \n";

	static {
		// Runs once when the class first loads and prints the row count, which is 7.
		System.out.println(">>" + objArray2D.length);
	}

	/**
	 * A null source gives a new blank mutable image of the requested size. A source already of
	 * that size is returned as the same object with no copy. Any other size goes through scale.
	 */
	public static Image scaleImageFast(Image originalImage,
			int desired_w, int desired_h) {
		if (originalImage == null)
			return (Image.createImage(desired_w, desired_h));
		int orig_h = originalImage.getHeight();
		int orig_w = originalImage.getWidth();
		if ((orig_h == desired_h) && (orig_w == desired_w))
			return originalImage;

		return (scale(originalImage, desired_w, desired_h));
	}
	
	/**
	 * Nearest-neighbour scaling. Each target pixel (x, y) takes the source pixel at (x*srcw/width,
	 * y*srch/height), using integer division. For example, with srcw 100 and width 40, target x 39
	 * reads source x 97. Alpha is kept because createRGBImage is called with processAlpha true.
	 * Both ARGB buffers are held in memory at once, srcw*srch plus width*height ints.
	 */
	public static Image scale(Image src, int width, int height) 
	{
	    int scanline = src.getWidth();
	    int srcw = src.getWidth();
	    int srch = src.getHeight();

	    int[] buf = new int[srcw * srch];
	    src.getRGB(buf, 0, scanline, 0, 0, srcw, srch);
	    int[] buf2 = new int[width * height];
	    for(int y=0; y < height; y++)
	    {
	        int c1 = y * width;
	        // Start of the source row for target row y. For example, with srch 60 and height 30,
	        // target row 10 maps to source row 20.
	        int c2 = (y * srch / height) * scanline;
	        for(int x=0; x < width; x++)
	        {
	            buf2[c1+x] = buf[c2+(x * srcw / width)];
	        }
	    }
	    Image img = Image.createRGBImage(buf2, width, height, true);
	    return img;
	}

	public static String getDataFromUrl(String url)
	{
		
		
		
		// A null url or the literal text "null" returns "Nodata" without opening any connection.
		if(url == null || url.equals("null"))
			return "Nodata";
		
		try
		{
			System.out.println(" For Ads getDataFromUrl =  " + url);
			StringBuffer b = new StringBuffer();
			InputStream is = null; 
			HttpConnection c = null;
			long len = 0;
			int ch = 0;
			
			try 
			{
			    // If the connection cannot be opened, the method returns "Nodata" straight away.
			    c = (HttpConnection)Connector.open(url);
			}
			catch(Exception e)
			{
				c = null;
				is = null;
				b = null;
				return "Nodata";
			}
			try
			{
				is = c.openInputStream();
			}
			catch (IOException ioe)
			{
				if(is != null) 
					is.close();
				if(c != null)
					c.close();
				c = null;
				is = null;
				b = null;
				return "Nodata";
			}
			try	
			{
				len = c.getLength();
				
				// When the server gives a length, exactly len reads are made, and reads past end
				// of stream append nothing. Each byte becomes one char with no charset decoding,
				// so only single-byte text comes through unchanged.
				if(len != -1)
				{
					for(int i = 0; i < len; i++)
					{
						if((ch = is.read()) != -1)
						{
							b.append((char) ch);
						}
					}
				}
				else
				{
					// With no length given, the loop reads until end of stream.
					while((ch = is.read()) != -1)
					{
						len = is.available();
						b.append((char) ch);
					}
				}
			}
			catch(Exception e)
			{
				e.printStackTrace();
				// A failed read closes the stream and the connection and returns "Nodata",
				// discarding any partial text.
				try
				{
					is.close();
					c.close();
				}
				catch(IOException ioe)
				{
				}
				return "Nodata";
			}
			
			if (is != null)
				is.close();
			if (c != null)
				c.close();
			c = null;
			is = null;		
			return b.toString();
		}
		catch (ConnectionNotFoundException cnfe)
		{
			cnfe.printStackTrace();
			return "Nodata";
		}
		catch (SecurityException sec)
		{
			sec.printStackTrace();
			return "Nodata";
		}
		catch (IOException e)
		{
			e.printStackTrace();
			// An IOException raised by one of the close calls ends here and returns "Nodata *",
			// the only result that differs from the other failures.
			return "Nodata *";
		}
		catch (Exception e)
		{
			e.printStackTrace();
			return "Nodata";
		}
	}
//.................................String for Landscape check...........................................//
	
	public static String lanscapeAlert1 = "This application does not";
	public static String lanscapeAlert2 = " support Landscape mode.";
	public static String lanscapeAlert3 = "Please shift your device";
	public static String lanscapeAlert4 = " to Portrait mode.";
	
	//.................................String for MainMenu...........................................//
	public static String backText = "Back";
	public static String helpText="Help";
	/**
	 * Three options: Local, Global and Both.
	 */
	public static String sumscrList[]={"Local","Global","Both"};
	public static String strName="Name";
	public static String strScore ="Score";
	public static String strCmdSave="Save";
	public static String strCmdCancel="Cancel";
	public static String strFormName="Please Enter";
	public static String strAlertName="Note:";
	public static String strsubscore="Submit Score";
	public static String enterName="Enter Name";
	public static String strFormTF="*Name";
	public static  int finalScore=1;
	public static String strConnAlert="Sorry! please try after some time";
	public static String strNameFieldAlert="Please enter name first";
	public static String strScoreSubmittedAlert ="Your Score is Submitted Successfully";
	public static String strMandatoryFieldAlert="Please fill mandatory field";
	
	
}

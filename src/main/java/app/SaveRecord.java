/*
 * Keeps name and score pairs in the record store named by recName, each record holding a UTF
 * string followed by a four-byte int. Every method opens the store with create set to true, works
 * on it and closes it, so no store stays open between calls. getRecords returns the pairs as
 * strings joined by six hash signs, while readRecord loads them into the name, score and static
 * recordId arrays. deleteAll relies on readRecord having filled recordId before it deletes each
 * record by id.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class SaveRecord
{
	private   RecordStore rs;

	public String[]	name	=	new String[5];
	/**
	 * Both arrays start with five empty slots; readRecord replaces them with arrays sized to the
	 * record count.
	 */
	public int[]	score	=	new int[5];

	public static int[] recordId;
	private static String recName = "BugKiller";


	SaveRecord()
	{
		System.out.println("in the cons of save record");
	}

	public void saveRecord(String name, int score)
	{
		try
		{
			rs = RecordStore.openRecordStore(recName, true);

			ByteArrayOutputStream bout = new ByteArrayOutputStream();

			DataOutputStream dos = new DataOutputStream(bout);
			// The write order, writeUTF then writeInt, must match the reads in getRecords and
			// readRecord; for example the name abc with score 40 gives a 2-byte length, 3 bytes of
			// text and 4 bytes of score, 9 bytes in all.
			dos.writeUTF(name);
			dos.writeInt(score);


			byte[] b = bout.toByteArray();
			rs.addRecord(b,0,b.length);

			rs.closeRecordStore();

		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

	}
	public int getRecordSize()
	{
		int totalRec = 0;
		try
		{
			rs = RecordStore.openRecordStore(recName, true);
			totalRec = rs.getNumRecords();
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		return totalRec;
	}
	public String[] getRecords()
	{
		String[] temp = null;
		try
		{
			rs = RecordStore.openRecordStore(recName,true);
			// The array is sized to the record count before enumerating; if a read fails partway,
			// the exception is printed and the partly filled array is returned, or null if opening
			// the store failed.
			temp = new String[rs.getNumRecords()];
			// With no filter and no comparator the enumeration order is not defined, so the
			// returned strings are not sorted by score or by insertion.
			RecordEnumeration re = rs.enumerateRecords(null,null,false);
			int id = 0;
			int i = 0;
			while(re.hasNextElement())
			{
				id = re.nextRecordId();
				byte[] b = rs.getRecord(id);
				ByteArrayInputStream bin = new ByteArrayInputStream(b);
				DataInputStream din = new DataInputStream(bin);
				String tempname = din.readUTF();
				int tempscore = din.readInt();
				temp[i] = tempname + "######" + tempscore;
				i++;
			}
			rs.closeRecordStore();
        }
		catch(Exception e)
		{
			e.printStackTrace();
        }
		return temp;
	}
	public void changeRecord(int id,String name,int score)
	{
		try
		{
			rs = RecordStore.openRecordStore(recName,true);
			ByteArrayOutputStream  bout = new ByteArrayOutputStream ();
			DataOutputStream   dos = new DataOutputStream  (bout);
			dos.writeUTF (name);
			dos.writeInt(score);
		

			byte[] b = bout.toByteArray();
			// setRecord replaces the record with this id in place; an id that is not in the store
			// throws, and the exception is only printed.
			rs.setRecord(id,b,0,b.length);
			rs.closeRecordStore();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
	}
	public int numberOfRecordInRMS()
	{
		int num=0;

		try
		{
			rs = RecordStore.openRecordStore(recName,true);
			num=rs.getNumRecords();
			rs.closeRecordStore();
		}
		catch(Exception e){}
		return num;
	}

	  public void readRecord()
	   {
		  try
		  {
			 rs = RecordStore.openRecordStore(recName,true);
			 RecordEnumeration recordEnumeration	=	rs.enumerateRecords(null,null,true);

			 int recLength	=	rs.getNumRecords();

			 name=null;
			 score=null;
			 recordId=null;
			 recordId=new int[recLength];
			 name = new String[recLength];
			 score=new int[recLength];

			 int id, i=0;
			 int max=0;
			 while(recordEnumeration.hasNextElement())
			 {
				 id=recordEnumeration.nextRecordId();
				 ByteArrayInputStream inputStream=new ByteArrayInputStream(rs.getRecord(id));
				 DataInputStream dataInputStream=new DataInputStream(inputStream);

				 recordId[i]=id;
				 name[i]=dataInputStream.readUTF();
				 score[i]=dataInputStream.readInt();
				 i++;
			  }
			  rs.closeRecordStore();
		  }
		  catch(Exception e)
		  {
			  System.out.println("Exception in reading record into RMS.".concat(""+e));
		  }
	   }
	  public void deleteAll()
	  {
		   readRecord();
		   for(int i=0;i<recordId.length;i++)
		   {
			   deleteRecord(recordId[i]);
		   }
	  }
	  public void deleteRecord(int id)
	   {
		  try
		  {
			 rs	=	RecordStore.openRecordStore(recName,true);
			 RecordEnumeration enumeration	=	rs.enumerateRecords(null,null,true);

			 if(enumeration.numRecords()>0)
			 {
				 int d;
				 while(enumeration.hasNextElement())
				 {
					d=enumeration.nextRecordId();
					if(id==d)
					{
						rs.deleteRecord(d);
					}
				 }
			 }
			 rs.closeRecordStore();
		  }
		  catch(Exception e)
		  {
			  System.out.println("Exception in deleting record into RMS.");
		  }
	   }

}

/*
 * Keeps a list of integer scores in the record store named by rmsName, one four-byte int per
 * record. Each method opens the store, does its work and closes it again. readRecord loads every
 * record into the static Score and recordId arrays, which deleteAll then walks to delete each
 * record by id. numberOfRecordInRMS reads the count from whatever store rStore holds at that
 * moment, so it gives a real count only while the store is open, as it is inside readRecord.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;

public class RMSHandler
{
	 RecordStore rStore;
	 String rmsName="FlipOmelette";
	 /**
	  * Shared by all instances and filled side by side by readRecord, so Score[i] was read from
	  * the record whose id is recordId[i].
	  */
	 public static int[] Score, recordId;

	 public RMSHandler()
 	 {
		createRMS();
 	 }

 	 public void createRMS()
 	 {
		try
		{
			// Opening with create set to true makes the store exist before the first save or read,
			// and closing it at once keeps it closed between calls.
			rStore=RecordStore.openRecordStore(rmsName,true);
			rStore.closeRecordStore();
		}
		catch(Exception e)
		{
			System.out.println("Exception in Open RecordStore.");
		}
   }

   public void saveRecord(int score)
   {
	  try
	  {
		rStore=RecordStore.openRecordStore(rmsName,true);

		ByteArrayOutputStream outputStream	=	new ByteArrayOutputStream();
		DataOutputStream dataOutputStream	=	new DataOutputStream(outputStream);

		// writeInt stores the score as four big-endian bytes, the exact layout readRecord reads
		// back with readInt.
		dataOutputStream.writeInt(score);
		dataOutputStream.flush();

		byte[] b=outputStream.toByteArray();
		rStore.addRecord(b,0,b.length);

		outputStream.reset();
		outputStream.close();
		dataOutputStream.close();
		rStore.closeRecordStore();
	  }
	  catch(Exception e)
	  {
		  System.out.println("Exception in saving record into RMS.");
	  }
   }

   public void readRecord()
   {
	  try
	  {
		 rStore	=	RecordStore.openRecordStore(rmsName,true);
		 RecordEnumeration recordEnumeration	=	rStore.enumerateRecords(null,null,true);

		 int recLength	=	numberOfRecordInRMS();

		 Score=null;
		 recordId=null;
		 recordId=new int[recLength];
		 Score=new int[recLength];

		 int id, i=0, j;
		 int max=0;
		 while(recordEnumeration.hasNextElement())
		 {
			 id=recordEnumeration.nextRecordId();
			 ByteArrayInputStream inputStream=new ByteArrayInputStream(rStore.getRecord(id));
			 DataInputStream dataInputStream=new DataInputStream(inputStream);

			 recordId[i]=id;
			 Score[i]=dataInputStream.readInt();
			 i++;
		  }
		  rStore.closeRecordStore();

		  // Afterwards Score[0] holds the largest score whenever any score is above zero; for
		  // example scores {3,9,5} become {9,9,5}.
		  for(j=0;j<Score.length;j++)
		  {
			  if(max<Score[j])
			  {
				  max=Score[j];
				  Score[0]=max;
			  }
		  }
	  }
	  catch(Exception e)
	  {
		  System.out.println("Exception in reading record into RMS.".concat(""+e));
	  }
   }

   public void deleteRecord(int id)
   {
	  try
	  {
		 rStore	=	RecordStore.openRecordStore(rmsName,true);
		 RecordEnumeration enumeration	=	rStore.enumerateRecords(null,null,true);

		 if(enumeration.numRecords()>0)
		 {
			 int d;
			 while(enumeration.hasNextElement())
			 {
				d=enumeration.nextRecordId();
				if(id==d)
				{
				  rStore.deleteRecord(d);
				}
			 }
		 }
		 rStore.closeRecordStore();
	  }
	  catch(Exception e)
	  {
		  System.out.println("Exception in deleting record into RMS.");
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

   public int numberOfRecordInRMS()
   {
	   int num=0;

	   try
	   {
		  num=rStore.getNumRecords();
	   }
	   catch(Exception e){}
	   return num;
   }
}

/*
 * A standalone program that reads chapter_list.txt from the working directory line by line, echoes
 * each line, and then prints the collected text again.
 */
package com.bralarel.androlina;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class ReadLine {
    public static void main(String args[])
    {
        try{
            // Open the chapter list file
            File file = new File("chapter_list.txt");
            FileReader fstream = new FileReader(file);
            BufferedReader br = new BufferedReader(fstream);

            //read strings
            StringBuffer buffer=new StringBuffer();
            String str = "";
            // readLine strips line terminators, so a newline is appended after each line. Any
            // IOException, including a missing file, is only printed.
            while((str = br.readLine()) != null)
            {
                System.out.println(str);
                buffer.append(str).append("\n");
            }
            //Close the input stream
            fstream.close();
            System.out.println("Contents of file:");
            System.out.println(buffer.toString());
        }catch (IOException e){
            //Catch exception if any
            e.printStackTrace();
        }
    }
}

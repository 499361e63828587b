/*
 * Loads an encrypted data file into a static cache that maps integer ids to int arrays and hands
 * out copies on request. loadInstructorData must run before getInstructorSteps, which otherwise
 * returns empty arrays.
 */
package com.belmevel.ui.data;

import com.badlogic.gdx.g;
import com.badlogic.gdx.utils.a_2;
import com.badlogic.gdx.utils.h;
import com.badlogic.gdx.utils.u;
import com.belmevel.crypto.Crypto;

import java.io.ByteArrayInputStream;
import java.util.HashMap;
import java.util.Map;

public final class InstructorData {

    private static final Map cache = new HashMap();

    private static final u loadDataFile(String path)
    {
        byte buffer[] = g.e.a(path).readBytes();
        try
        {
            // If decryption throws, the stack trace is printed and the undecrypted bytes are
            // parsed as they are.
            buffer = Crypto.decrypt(buffer, "YOUR_DATA_KEY");
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
        }
        ByteArrayInputStream inputstream = new ByteArrayInputStream(buffer);
        h reader = new h();
        return (u)reader.a(u.class, inputstream);
    }

    public static void loadInstructorData()
    {
        u instructors = loadDataFile("data/res/level/instructor.dat");
        for(String key : (Iterable<String>)instructors.c())
        {
            // Keys must be decimal integers; a non-numeric key throws NumberFormatException and
            // stops the load, leaving earlier keys cached.
            Integer id = Integer.parseInt(key);
            a_2 steps = (a_2)instructors.a(key);
            Object values[] = steps.d();
            int data[] = new int[values.length];
            for(int i = 0; i < values.length; i++)
            {
                // Each value is parsed as a float and truncated toward zero, so "3.0" becomes 3
                // and "2.9" becomes 2.
                data[i] = (int)Float.parseFloat(values[i].toString());
            }

            // Loading again replaces entries with the same id.
            cache.put(id, data);
        }
        
    }

    public static int[] getInstructorSteps(int id)
    {
        if(cache.containsKey(id))
        {
            int data[] = (int[])cache.get(id);
            // A clone is returned so callers cannot change the cached array.
            return data.clone();
        } else
        {
            return new int[0];
        }
    }
}

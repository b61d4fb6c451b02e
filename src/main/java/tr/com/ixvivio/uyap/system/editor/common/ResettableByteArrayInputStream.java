/*
 * An in-memory input stream whose whole content can be replaced from a byte array, a byte output
 * stream, another stream or a file. Each loader rewrites the inherited buf and count and then
 * calls resetStream, so reading restarts at the mark. readFrom drains a stream in 100 KiB blocks
 * and joins them into one array of the exact size.
 */
package tr.com.ixvivio.uyap.system.editor.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import lombok.Lombok;
import tr.gov.zenrozo.system.logging.ErrorLogger;

/**
 * ByteArrayInputStream an extended support for resetting the buffered buffer directly.
 * */
@SuppressWarnings("serial")
public class ResettableByteArrayInputStream extends ByteArrayInputStream
{
	protected static final int DEFAULT_BUFFER_SIZE = 100 * 1024;
	protected static final int FILL_BYTE = -1;

	public ResettableByteArrayInputStream()
	{
		this(new byte[0]);
	}

	public ResettableByteArrayInputStream(byte[] buf)
	{
		super(buf);
		resetStream();
	}

	public ResettableByteArrayInputStream(byte[] buf, int offset, int length)
	{
		super(buf, offset, length);
		resetStream();
	}

	public ResettableByteArrayInputStream(InputStream src)
	{
		this();
		readFrom(src);
	}

	public ResettableByteArrayInputStream(ByteArrayOutputStream baos)
	{
		this();
		setFrom(baos);
	}

	public ResettableByteArrayInputStream(String file)
	{
		this();
		FileInputStream fis = null;
		try
		{
			fis = new FileInputStream(file);
			readFrom(fis);
			
		}
		catch (Throwable e)
		{
			;
			throw Lombok.sneakyThrow(e);
		}
		finally
		{
			// A failure to close is only logged, so it never replaces the outcome of the read.
			if (fis != null)
			{
				try
				{
					fis.close();
				}
				catch (IOException e)
				{
					ErrorLogger.logError(e);
				}
			}
		}
	}

	protected byte[] newBlock()
	{
		byte[] ret = new byte[DEFAULT_BUFFER_SIZE];
		return ret;
	}

	public void readFrom(InputStream in)
	{
		if (in == null)
			return;

		// Another instance hands over its entire buf, copied by setBytes, whatever its count or
		// read position.
		if (in instanceof ResettableByteArrayInputStream)
		{
			setBytes(((ResettableByteArrayInputStream) in).buf);
			return;
		}

		Vector<byte[]> blocks = new Vector<byte[]>();
		byte[] block = null;
		int blockBytes = -1;

		int total = 0;

		block = newBlock();
		blocks.add(block);

		try
		{
			int by, i = 0;
			// A new block starts whenever the current one is full. For example, 250,000 bytes fill
			// two 102,400-byte blocks and 45,200 bytes of a third, leaving i at 45,200.
			while (((by = in.read()) != -1))
			{
				if (i == block.length)
				{
					block = newBlock();
					blocks.add(block);
					i = 0;
				}
				block[i] = (byte) by;

				i++;
			}
			if (i < block.length)
			{
				for (int j = i; j < block.length; j++)
				{
					block[j] = FILL_BYTE;
				}
			}
			blockBytes = i;
		}
		catch (IOException e)
		{
			ErrorLogger.logError(e);
		}

		// Every block but the last counts in full, and the last adds blockBytes. So 2 × 102,400 +
		// 45,200 = 250,000, and an empty stream gives a zero-length buf.
		for (int i = 0, len = blocks.size() - 1; i < len; i++)
		{
			total += blocks.get(i).length;
		}

		int fillTotal = blockBytes;
		total = total + fillTotal; // plus the used bytes of the last block

		buf = new byte[total];

		int len = blocks.size();
		int offset = 0;
		for (int i = 0; i < len; i++)
		{
			block = blocks.get(i);
			// The last block copies only total - offset bytes, here 250,000 - 204,800 = 45,200.
			System.arraycopy(block, 0, buf, offset, i == len - 1 ? total - offset : block.length);
			offset += block.length;

		}

		count = buf.length;
		resetStream();
	}

	public void setBytes(byte[] b)
	{
		buf = new byte[b.length];
		System.arraycopy(b, 0, buf, 0, b.length);
		count = buf.length;
		resetStream();
	}

	public void setFrom(ByteArrayOutputStream bos)
	{
		buf = bos.toByteArray();
		count = buf.length;
		resetStream();
	}

	public byte[] getBytesCopy()
	{
		if (buf == null)
			return null;

		byte[] ret = new byte[buf.length];
		System.arraycopy(buf, 0, ret, 0, buf.length);
		return ret;
	}

	/**
	 * Returns the live array, so writes through it change what later reads see.
	 */
	public byte[] getBuffer()
	{
		return buf;
	}

	public void resetStream()
	{
		// reset() moves pos to the mark. The mark is 0 unless mark() was called or the offset
		// constructor set it.
		reset();
	}

	public int getCapacity()
	{
		return (buf != null ? buf.length : 0);
	}

	public byte[] getRawBuffer()
	{
		return buf;
	}

	@Override
	public void close()
	{
		try
		{
			super.close();
			// With pos equal to count, reads return -1 without touching the now-null buf.
			// Afterwards getCapacity gives 0 and getBytesCopy gives null.
			pos = count;
			buf = null;
		}

		catch (Throwable e)
		{
			;
			throw Lombok.sneakyThrow(e);
		}
	}
}

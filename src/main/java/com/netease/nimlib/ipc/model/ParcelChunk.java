/*
 * Carries a request or response header and body across a Parcel, splitting bodies over 120k bytes
 * into several chunks that share one id. The sender builds a chunk from a BizRequest or
 * BizResponse.Raw, calls split, and parcels each piece. writeChunk sends at most 122880 bytes from
 * the data's current position. On the receiving side, CREATOR hands each piece to
 * ChunkCodec.receive, which parks the first piece in a static map and appends follow-ups until the
 * body is whole, returning null until then. The finished chunk's data is flipped so it reads from
 * the start.
 */
package com.netease.nimlib.ipc.model;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.netease.nimlib.biz.request2.BizRequest;
import com.netease.nimlib.biz.response2.BizResponse;
import com.netease.nimlib.push.packet.Packet;
import com.netease.nimlib.push.packet.pack.PacketBuffer;
import com.netease.nimlib.push.packet.pack.WrappedPacketBuffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ParcelChunk implements Parcelable {

	/**
	 * Ids start at 1 and increase across all threads. split copies the id onto every piece so the
	 * receiver can match them.
	 */
	private static final class IdGenerator {
		private static AtomicInteger counter = new AtomicInteger(0);
		public static int nextId() {
			return counter.incrementAndGet();
		}
	}

	public int id;
	private int channel;
	private long startTime;
	private long endTime;
	private long ackTime;
	private byte flags;
	private ByteBuffer extra;
	private ByteBuffer data;
	/**
	 * Set only on the first piece, by split. Follow-up pieces keep 0, which is how the receiver
	 * tells them apart.
	 */
	private int totalSize;
	private boolean ended;


	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		ChunkCodec.writeChunk(dest, this);
	}

	private ParcelChunk() {
	}

	/**
	 * @return remaining data length to read
	 */
	private int remaining() {
		// Bytes between the data's position and limit; split stores this as totalSize.
		return data.remaining();
	}

	public boolean isEnded() {
		return ended;
	}

	/**
	 * @return see {@link BizRequest#getChannel()}
	 */
	public int getChannel() {
		return channel;
	}

	public long getStartTime() {
		return startTime;
	}

	public long getEndTime() {
		return endTime;
	}

	public long getAckTime() {
		return ackTime;
	}

	public byte getFlags() {
		return flags;
	}

	/**
	 * from request to start chunk data
	 * @param request biz request
	 * @throws Exception exception
     */
	public ParcelChunk(BizRequest request) throws Exception{
		this.id = IdGenerator.nextId();
		PacketBuffer packetBuffer = new PacketBuffer();
		request.getHeader().marshal(packetBuffer);
		this.extra = packetBuffer.getBuffer();
		packetBuffer = request.getBody();
		if (packetBuffer != null) {
			this.data = packetBuffer.getBuffer();
		} else {
			this.data = ByteBuffer.allocate(0);
		}
		this.channel = request.getChannel();
		this.ended = request.isEnded();
	}

	public ByteBuffer getData() {
		return data;
	}

	/**
	 * convert to {@link com.netease.nimlib.push.packet.Packet Packet} alone
	 *
	 * @return packet
     */
	public Packet toPacket() {
		// Null when the parcel carried an extra length of 0, since readChunk then leaves extra
		// unset.
		if (extra != null) {
			Packet packet = new Packet();
			packet.unmarshal(new WrappedPacketBuffer(extra));
			return packet;
		}
		return null;
	}

	/**
	 * split data if need
	 */
	public List<ParcelChunk> split() {
		return ChunkCodec.split(this);
	}

	public void setData(PacketBuffer packetBuffer) {
		if (packetBuffer != null) {
			this.data = packetBuffer.getBuffer();
		} else {
			this.data = ByteBuffer.allocate(0);
		}
	}

	/**
	 * parcel from response
	 * @param raw response raw
     */
	public ParcelChunk(BizResponse.Raw raw) {
		this.id = IdGenerator.nextId();
		PacketBuffer packetBuffer = new PacketBuffer();
		raw.header.marshal(packetBuffer);
		this.extra = packetBuffer.getBuffer();
		if (raw.body != null) {
			this.data = raw.body.getByteBuffer();
		} else {
			this.data = ByteBuffer.allocate(0);
		}
		// The ack id and the header's result code, type and status code travel in the channel and
		// time fields, so a receiver reads them back from there.
		this.channel = raw.ackId;
		this.startTime = raw.header.getResultCode();
		this.endTime = raw.header.getType();
		this.ackTime = raw.header.getStatusCode();

		// The flag byte is 1 when the header's getQueueSize() is true, otherwise 0.
		this.flags = (byte) (raw.header.getQueueSize() ? 1 : 0);
	}

	/**
	 * {@link android.os.Parcelable Parcel} level data codec
	 */
	private static class ChunkCodec {

		/**
		 * Static and shared by every parcel read in the process. It holds first pieces waiting for
		 * their follow-ups, keyed by chunk id.
		 */
		private static SparseArray<ParcelChunk> pending = new SparseArray<>();

		static List<ParcelChunk> split(ParcelChunk chunk) {
			final int LIMIT_SIZE = 122880; // 120k
			chunk.totalSize = chunk.remaining();
			// Ceiling division. For 300000 bytes, (299999 / 122880) + 1 = 3 pieces starting at
			// offsets 0, 122880 and 245760, the last carrying 54240 bytes. For 0 bytes, -1 /
			// 122880 truncates to 0, giving 1 piece.
			int workers = ((chunk.totalSize - 1) / LIMIT_SIZE) + 1;
			List<ParcelChunk> results = new ArrayList<>(workers);
			results.add(chunk);
			for (int i = 1; i < workers; i++) {
				ParcelChunk c = new ParcelChunk();
				c.id = chunk.id;
				c.channel = chunk.channel;
				c.startTime = chunk.startTime;
				c.endTime = chunk.endTime;
				c.ackTime = chunk.ackTime;
				c.flags = chunk.flags;
				// duplicate shares the bytes but has its own position, so each piece starts at its
				// own offset without copying data.
				c.data = chunk.data.duplicate();
				((Buffer) c.data).position(chunk.data.position() + i * LIMIT_SIZE);
				c.ended = chunk.ended;
				results.add(c);
			}
			return results;
		}

		static ParcelChunk readChunk(Parcel in) {
			ParcelChunk chunk = new ParcelChunk();
			chunk.id = in.readInt();
			chunk.channel = in.readInt();
			chunk.startTime = in.readLong();
			chunk.endTime = in.readLong();
			chunk.ackTime = in.readLong();
			chunk.flags = in.readByte();
			int len = in.readInt();
			if (len > 0) {
				chunk.extra = ByteBuffer.wrap(in.createByteArray());
			}
			chunk.totalSize = in.readInt();
			len = in.readInt();
			if (len > 0) {
				byte[] tmp = in.createByteArray();
				if (chunk.totalSize > 0) {
					// The whole body arrived in one piece. Positioning at the end makes isComplete
					// treat it as finished.
					if (chunk.totalSize == len) {
						chunk.data = ByteBuffer.wrap(tmp);
						((Buffer) chunk.data).position(len);
					} else {
						// More pieces will follow, so this allocates the full size and copies the
						// slice in, leaving position at its length.
						chunk.data = ByteBuffer.allocate(chunk.totalSize);
						chunk.data.put(tmp);
					}
				} else {
					// Follow-up piece, with position 0 and limit len, so put later copies exactly
					// these bytes into the first piece.
					chunk.data = ByteBuffer.wrap(tmp, 0, len);
				}
			} else {
				chunk.data = ByteBuffer.allocate(0);
			}
			chunk.ended = in.readInt() > 0;
			return chunk;
		}

		/**
		 * @return completed parcel chunk (incomplete while return null)
		 */
		static ParcelChunk receive(Parcel in) {
			ParcelChunk chunk = readChunk(in);
			// 无数据merge, 或者首个chunk已有全部数据
			if (isComplete(chunk)) return chunk;
			// 首个chunk, 并且chunk未完成
			if (chunk.totalSize > 0) {
				// A first piece of a split body waits here for its follow-ups. A later first piece
				// with the same id replaces it.
				pending.put(chunk.id, chunk);
			} else { // 分页chunk filter
				// A follow-up whose first piece is not pending is dropped with a null result, so
				// the first piece must be read before the others.
				ParcelChunk first = pending.get(chunk.id);
				if (first != null) {
					first.data.put(chunk.data);
					if (isComplete(first)) {
						// remove first
						pending.remove(first.id);
						return first;
					}
				}
			}
			return null;
		}

		private static boolean isComplete(ParcelChunk chunk) {
			// An empty body is complete at once. Otherwise the body is whole when the write
			// position reaches totalSize. A non-empty follow-up has totalSize 0, so it never
			// counts as complete on its own.
			return chunk.data.capacity() == 0 || (chunk.totalSize > 0 && chunk.data.position() == chunk.totalSize);
		}

		// header fields, extra bytes, then at most one 120k slice of the data
		static void writeChunk(Parcel dest, ParcelChunk chunk) {
			dest.writeInt(chunk.id);
			dest.writeInt(chunk.channel);
			dest.writeLong(chunk.startTime);
			dest.writeLong(chunk.endTime);
			dest.writeLong(chunk.ackTime);
			dest.writeByte(chunk.flags);
			// Extra is written from index 0 up to its limit, regardless of its position.
			if (chunk.extra != null && chunk.extra.remaining() > 0) {
				dest.writeInt(chunk.extra.limit());
				dest.writeByteArray(chunk.extra.array(), 0, chunk.extra.limit());
			} else {
				dest.writeInt(0);
			}
			dest.writeInt(chunk.totalSize);
			if (chunk.data.remaining() > 0) {
				// Only one slice is written per call, which is why split moves each piece's
				// position to its own offset.
				int len = Math.min(chunk.data.remaining(), 122880);
				dest.writeInt(len);
				dest.writeByteArray(chunk.data.array(), chunk.data.position(), len);
			} else {
				dest.writeInt(0);
			}
			dest.writeInt(chunk.ended ? 1 : 0);
		}
	}

	public static final Parcelable.Creator<ParcelChunk> CREATOR = new Creator<ParcelChunk>() {
		@Override
		public ParcelChunk createFromParcel(Parcel source) {
			// Returns null for any piece that does not finish a body, so callers must expect null
			// results.
			ParcelChunk chunk = ChunkCodec.receive(source);
			// flip sets limit to the bytes written and position to 0, readying the buffer for
			// reading.
			if (chunk != null) {
				((Buffer) chunk.data).flip();
			}
			return chunk;
		}

		@Override
		public ParcelChunk[] newArray(int size) {
			return new ParcelChunk[size];
		}
	};
}

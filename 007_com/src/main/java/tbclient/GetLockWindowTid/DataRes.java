/*
 * Defines the lock-window response payload: one unsigned 64-bit tid in field 1. Callers build it
 * through its Builder, and the boolean passed to build decides whether a missing tid is filled
 * with a default.
 */
package tbclient.GetLockWindowTid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class DataRes
  extends Message
{
  public static final Long DEFAULT_TID = Long.valueOf(0L);
  @ProtoField(tag=1, type=Message.Datatype.UINT64)
  public final Long tid;
  
  /**
   * When the flag is true, a null tid becomes DEFAULT_TID (0). When it is false, the builder's
   * value is kept as is, so a builder with tid unset gives tid 0 after build(true) but null after
   * build(false).
   */
  public DataRes(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      if (paramBuilder.tid == null)
      {
        this.tid = DEFAULT_TID;
        return;
      }
      this.tid = paramBuilder.tid;
      return;
    }
    this.tid = paramBuilder.tid;
  }
  
  public static final class Builder
    extends Message.Builder<DataRes>
  {
    public Long tid;
    
    public Builder() {}
    
    /**
     * Copying the already-built tid means a rebuilt message keeps 0 rather than reverting to null.
     */
    public Builder(DataRes paramDataRes)
    {
      super(paramDataRes);
      if (paramDataRes == null) {
        return;
      }
      this.tid = paramDataRes.tid;
    }
    
    @Override
    public DataRes build(boolean paramBoolean)
    {
      return new DataRes(this, paramBoolean);
    }
  }
}

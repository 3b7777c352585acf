/*
 * Models the lock-window response envelope: error in field 1 and the DataRes payload in field 2.
 * Callers read error and data from the built message, and neither field is given a default, so
 * either may be null.
 */
package tbclient.GetLockWindowTid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLockWindowTidResIdl
  extends Message
{
  /**
   * Field order in the class differs from tag order; the tags, not the declaration order, fix the
   * wire layout.
   */
  @ProtoField(tag=2)
  public final DataRes data;
  @ProtoField(tag=1)
  public final tbclient.Error error;
  
  /**
   * Both branches set error before data with identical values, so the flag does not change the
   * result here.
   */
  public GetLockWindowTidResIdl(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.error = paramBuilder.error;
      this.data = paramBuilder.data;
      return;
    }
    this.error = paramBuilder.error;
    this.data = paramBuilder.data;
  }
  
  public static final class Builder
    extends Message.Builder<GetLockWindowTidResIdl>
  {
    public DataRes data;
    public tbclient.Error error;
    
    public Builder() {}
    
    /**
     * A null source message gives an empty builder; otherwise both references are copied over.
     */
    public Builder(GetLockWindowTidResIdl paramGetLockWindowTidResIdl)
    {
      super(paramGetLockWindowTidResIdl);
      if (paramGetLockWindowTidResIdl == null) {
        return;
      }
      this.error = paramGetLockWindowTidResIdl.error;
      this.data = paramGetLockWindowTidResIdl.data;
    }
    
    @Override
    public GetLockWindowTidResIdl build(boolean paramBoolean)
    {
      return new GetLockWindowTidResIdl(this, paramBoolean);
    }
  }
}

/*
 * Wraps a DataReq as field 1 of the outer lock-window request message. The usual flow is to build
 * a DataReq, set it on this Builder's data field, and call build. The constructor copies that
 * reference without checking it, so data may be null.
 */
package tbclient.GetLockWindowTid;

import com.squareup.wire.Message;
import com.squareup.wire.ProtoField;

public final class GetLockWindowTidReqIdl
  extends Message
{
  @ProtoField(tag=1)
  public final DataReq data;
  
  /**
   * Both branches store the builder's data as it is, so the boolean has no effect on this message.
   */
  public GetLockWindowTidReqIdl(Builder paramBuilder, boolean paramBoolean)
  {
    super(paramBuilder);
    if (paramBoolean)
    {
      this.data = paramBuilder.data;
      return;
    }
    this.data = paramBuilder.data;
  }
  
  public static final class Builder
    extends Message.Builder<GetLockWindowTidReqIdl>
  {
    public DataReq data;
    
    public Builder() {}
    
    /**
     * Copying from a null message leaves data unset instead of throwing.
     */
    public Builder(GetLockWindowTidReqIdl paramGetLockWindowTidReqIdl)
    {
      super(paramGetLockWindowTidReqIdl);
      if (paramGetLockWindowTidReqIdl == null) {
        return;
      }
      this.data = paramGetLockWindowTidReqIdl.data;
    }
    
    @Override
    public GetLockWindowTidReqIdl build(boolean paramBoolean)
    {
      return new GetLockWindowTidReqIdl(this, paramBoolean);
    }
  }
}

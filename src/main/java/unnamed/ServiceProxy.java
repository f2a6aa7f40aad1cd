package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ServiceProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    /**
     * Proxy oluşturucu.
     * @param remote Sunucu tarafındaki IBinder referansı
     * @param descriptor Servisin descriptor'ı (AIDL arayüzü)
     */
    public ServiceProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    /**
     * Yeni bir Parcel oluşturur ve descriptor (interface token) ekler.
     */
    public final Parcel obtainParcel() {
        Parcel createAndWrite = Parcel.obtain();
        // The interface token must come before any argument, because the receiving side reads it
        // first. Callers append their arguments after this.
        createAndWrite.writeInterfaceToken(descriptor);
        return createAndWrite;
    }

    /**
     * Sunucuya istek gönderir ve yanıtı işler.
     * @param code İşlem kodu
     * @param data Gönderilecek Parcel verisi
     * @throws RemoteException Uzak uygulama hatası durumunda
     */
    public final void transact(int code, Parcel data) throws RemoteException {
        // Flag 0 makes this a blocking call that waits for the reply. Both parcels are recycled
        // even on failure, so the caller must not touch data afterwards. The reply is discarded,
        // so only calls without a return value fit here.
        Parcel reply = Parcel.obtain();
        try {
            // İstek gönder, yanıtı al
            remote.transact(code, data, reply, 0);
            // Yanıttan hata varsa exception fırlat
            reply.readException();
        } finally {
            // Göndermek için kullanılan Parcel'ı serbest bırak
            data.recycle();
            // Yanıt Parcel'ını serbest bırak
            reply.recycle();
        }
    }

    /**
     * Proxy'nin bağlı olduğu IBinder'ı döner.
     */
    @Override
    public IBinder asBinder() {
        return remote;
    }
}

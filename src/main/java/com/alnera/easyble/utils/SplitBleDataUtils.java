package com.alnera.easyble.utils;

import java.util.ArrayList;
import java.util.List;

public class SplitBleDataUtils {
    /**
     * 按照每个数据包是batch字节将源数据拆分
     * @param src 源数据
     * @param batch 每次发送的数据长度
     * @return 拆分后的数据包列表
     */
    public static List<byte[]> getBatchData(byte[] src, int batch){
        List<byte[]> result = new ArrayList<>();
        int count;//拆包后总包数
        // Example: length 45, batch 20 gives 3 packets; length 40 gives 2. An empty src gives an
        // empty list, and a batch of 0 throws ArithmeticException.
        if(src.length%batch==0){
            count = src.length/batch;
        }else {
            count = src.length/batch+1;
        }


        for(int i=1;i<=count;i++){
            int from = (i-1)*batch;//包起始index
            int end = (i*batch)-1;//包结束index
            // The last packet ends at the array's final byte, so it can be shorter than batch
            // (bytes 40..44 above).
            if(i==count){//最后一包
                end = src.length - 1;
            }
            //截取指定起止位置的数据
            result.add(getSpecifyIndexBytes(src, from, end));
        }

        return result;
    }

    /**
     * 截取数组指定起止位置的数据
     * @param src 源数据
     * @param start 截取的起始位置
     * @param end 截取的结束位置（包含）
     * @return 截取后的数据，位置无效时返回null
     */
    public static byte[] getSpecifyIndexBytes(byte[] src, int start, int end){
        // end is inclusive; an end past the array returns null instead of throwing.
        if(start>end||end>src.length-1){
            return null;
        }
        byte[] result = new byte[end-start+1];
        int index=0;
        while (start<=end){
            result[index] = src[start];
            start++;
            index++;
        }
        return result;
    }

}

/*
 * Groups 2-D points with DBSCAN and, for SlipperyInfo input, collapses each cluster to one
 * averaged point. Input fills pointList; the loop uses IsOver to rebuild the unvisited indices,
 * RandomNum to pick a seed and GetNeighbors to find points within eps. Seeds with enough
 * neighbours start a cluster grown through npointList, others wait in noiseList. The lists are
 * instance state that nothing clears, so a second run on one object still holds the earlier
 * points.
 */
package com.ixsavo.module_base.util.dbscansd;

import com.ixsavo.module_base.data.SlipperyInfo;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DBScan {
    private List<Point> pointList = new ArrayList<>();
    private List<List<Point>> clusterList = new ArrayList<>();
    private List<Point> noiseList = new ArrayList<>();
    /**
     * Expansion frontier of the cluster being built; it aliases a neighbour list and grows while
     * it is walked.
     */
    private List<Point> npointList = new ArrayList<>();
    /**
     * Indices into pointList of unvisited points, rebuilt by IsOver and read by RandomNum.
     */
    private List<Integer> unvisitedList = new ArrayList<>();
    /**
     * Inclusive: a point exactly eps away counts as a neighbour.
     */
    private double eps;//半径长度
    private int minPts;//周围点个数阈值


    public DBScan (double eps,int minPts){
        this.eps = eps;
        this.minPts = minPts;
    }
    /**
     * Each line must be x,y,type, and extra fields are ignored. A bad line throws out of the loop,
     * keeping earlier lines. The result is the instance's pointList, so repeated calls append.
     */
    public List<Point> ReadFile(String path){
        BufferedReader br = null;

        try {
            br = new BufferedReader(new FileReader(path));
            String line;
            while ((line = br.readLine()) != null){
                Point point = new Point();
                String itmes[] = line.split(",");
                point.x = Double.parseDouble(itmes[0]);
                point.y = Double.parseDouble(itmes[1]);
                point.point_type = itmes[2];
                pointList.add(point);
            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            try {
                br.close();
            }catch (Exception e){
                e.printStackTrace();;
            }
        }
        return pointList;
    }

    public void DBScanFun(String path){
        ReadFile(path);
        // IsOver is true while unvisited points remain and must run before RandomNum, which reads
        // the list it rebuilds.
        while(this.IsOver()){
            Point point = pointList.get(this.RandomNum());
            point.isVisited = true;
            List<Point> neighbors = this.GetNeighbors(point);
            // Neighbours exclude the seed itself, so minPts counts other points only. A point
            // marked noise moves to a later cluster that reaches it.
            if (neighbors.size() < minPts){
                this.noiseList.add(point);
            }
            else{
                List<Point> cluster = new ArrayList<>();//接收扩张后的点集
                cluster.add(point);//先把随机点加入到聚类中再取扩张
                // The loop bound is re-read each pass, so neighbours appended below extend the
                // walk like a queue; reassigning neighbors later leaves this alias in place.
                this.npointList = neighbors;//便于下面对npointList扩张
                for (int i = 0; i < npointList.size(); i++){
                    if (npointList.get(i).isVisited == false){
                        npointList.get(i).isVisited = true;
                         neighbors = this.GetNeighbors(npointList.get(i));
                         // Only points with enough neighbours extend the frontier; others join as
                         // border points without spreading the cluster. Duplicates may be pushed
                         // and are skipped once visited.
                         if (neighbors.size() >= minPts){
                             for (int j = 0; j < neighbors.size(); j++){
                                 this.npointList.add(neighbors.get(j));//扩张npointList的大小
                             }
                         }
                         cluster.add(this.npointList.get(i));
                    }
                    else if (noiseList.remove(npointList.get(i))){
                        cluster.add(npointList.get(i));
                    }
                }
                this.clusterList.add(cluster);
            }
        }
    }

    /**
     * Example with eps 1, minPts 2 and points (0,0),(0,1),(1,0),(5,5): seed (0,0) has two
     * neighbours; (0,1) and (1,0) each see only (0,0), so they join without expanding; (5,5) stays
     * noise. The result is one entry at (1/3, 1/3) truncated to (0,0), plus (5,5) unchanged.
     */
    public List<SlipperyInfo> DBScanFun(List<SlipperyInfo> slipperyInfoList){
        for(SlipperyInfo slipperyInfo: slipperyInfoList){
            Point point = new Point();
            // intValue truncates coordinates before clustering, so eps is measured on whole-number
            // positions.
            point.x = slipperyInfo.getX().intValue();
            point.y = slipperyInfo.getY().intValue();
            point.point_type = slipperyInfo.getState();
            pointList.add(point);
        }

        while(this.IsOver()){
            Point point = pointList.get(this.RandomNum());
            point.isVisited = true;
            List<Point> neighbors = this.GetNeighbors(point);
            if (neighbors.size() < minPts){
                this.noiseList.add(point);
            }
            else{
                List<Point> cluster = new ArrayList<>();//接收扩张后的点集
                cluster.add(point);//先把随机点加入到聚类中再取扩张
                this.npointList = neighbors;//便于下面对npointList扩张
                for (int i = 0; i < npointList.size(); i++){
                    if (npointList.get(i).isVisited == false){
                        npointList.get(i).isVisited = true;
                        neighbors = this.GetNeighbors(npointList.get(i));
                        if (neighbors.size() >= minPts){
                            for (int j = 0; j < neighbors.size(); j++){
                                this.npointList.add(neighbors.get(j));//扩张npointList的大小
                            }
                        }
                        cluster.add(this.npointList.get(i));
                    }
                    else if (noiseList.remove(npointList.get(i))){
                        cluster.add(npointList.get(i));
                    }
                }
                this.clusterList.add(cluster);
            }
        }
        slipperyInfoList = new ArrayList<>();
        for(List<Point> cluster:this.clusterList){
            double X = 0;
            double Y = 0;
            for(Point p : cluster){
                X += p.x;
                Y += p.y;
                // Leaves only unclustered points in pointList for the loop below; remove matches
                // by identity since Point does not override equals.
                pointList.remove(p);
            }
            // Each cluster holds at least its seed, so size is never zero; the seed's state labels
            // the whole cluster.
            slipperyInfoList.add(new SlipperyInfo(cluster.get(0).point_type,(int)(X/cluster.size()),(int)(Y/cluster.size())));
        }
        //孤立点
        for(Point p:pointList)
            slipperyInfoList.add(new SlipperyInfo(p.point_type,(int)p.x,(int)p.y));
        return slipperyInfoList;
    }

    /**
     * Valid only after IsOver has filled unvisitedList with at least one index, since nextInt
     * throws on zero.
     */
    private int RandomNum(){
        int size = unvisitedList.size();
        Random random = new Random();
        int rnd = random.nextInt(size);
        return unvisitedList.get(rnd);
    }

    private List<Point> GetNeighbors(Point point){
        List<Point> neighbors= new ArrayList<>();
        double distance;
        for (int i = 0;i < this.pointList.size(); i++){
             distance = this.DistanceCalculate(pointList.get(i), point);
             // The point itself is excluded by identity; other points at the same coordinates count.
             // Each call scans every point, so a run is quadratic in the point count.
             if (pointList.get(i) != point && distance <= this.eps)
                 neighbors.add(pointList.get(i));
        }
        return neighbors;
    }

    private double DistanceCalculate(Point a, Point b){
        double distance = Math.sqrt(Math.pow((a.x - b.x),2) + Math.pow((a.y -b.y),2));
        return distance;
    }

    /**
     * Rebuilds unvisitedList with a full scan on every loop iteration.
     */
    private boolean IsOver(){
        unvisitedList = new ArrayList<>();
        for (int i = 0; i < pointList.size(); i++){
           if (pointList.get(i).isVisited == false){
               unvisitedList.add(i);
           }
        }

        if (unvisitedList.size()> 0){
            return true;
        }
        return false;
    }

    public void Print(){
        System.out.println("activity聚为"+ clusterList.size()+"类");
        List<Point> cluster ;
        for (int i=0;i < this.clusterList.size(); i++){
             cluster = this.clusterList.get(i);
            System.out.println("activity------------");
            for (int j = 0; j < cluster.size(); j++){
                System.out.println("activity" + cluster.get(j).x +" " +cluster.get(j).y+" "+cluster.get(j).point_type);
            }
            System.out.println("activity "+cluster.size());
            System.out.println("activity------------");
        }


        System.out.println("activity 噪声点有"+noiseList.size()+"个");
        System.out.println("activity ------------");
        for (int j = 0; j < noiseList.size(); j++){
            System.out.println("activity"+noiseList.get(j).x +" " +noiseList.get(j).y+" "+ noiseList.get(j).point_type);
        }
        System.out.println("activity------------");
    }


    /**
     * Inner, non-static class; isVisited starts false and is set once per run, never reset.
     */
    class Point{
        public double x;
        public double y;
        public boolean isVisited;
        public String point_type;

        public Point(){
            isVisited = false;
        }
    }


}

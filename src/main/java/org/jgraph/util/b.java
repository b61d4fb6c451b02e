package org.jgraph.util;

import java.util.Arrays;

/**
 * Simple utility class that performs natural cubic spline interpolation.
 */
public class b
{

	// --- Sample data
	private double[] e, d;

	//
	// Cubic interpolation coefficient arrays
	//
	private double[] b;
	private double[] f;
	private double[] c;
	private double[] a;

	/**
	 * @param xs
	 *            assumes an ascending sort
	 * @param ys
	 *            values at the given x positions
	 */
	public b(double[] xs, double[] ys)
	{
		this.a(xs, ys);
	}

	/**
	 * Sets new data points, and recomputes cubic coefficients.
	 * 
	 * @param sampleX
	 *            points
	 * @param sampleY
	 *            points
	 */
	public void a(double[] sampleX, double[] sampleY)
	{
		this.e = sampleX;
		this.d = sampleY;
		// With fewer than two points the coefficient arrays keep their earlier values, or stay
		// null. a(double) returns before it reads them for those lengths.
		if (sampleX.length > 1)
		{ // do nothing for data of length 0 or 1
			this.a();
		}
	}

	/**
	 * Interpolates a y value for x, based on the internal cubic coefficient
	 * lookup table.
	 * 
	 * @param x
	 *            position to interpolate at
	 * @return the interpolated value.
	 */
	public double a(double x)
	{
		if (this.e.length == 0)
		{
			return Double.NaN;

		}
		else if (this.e.length == 1)
		{
			if (e[0] == x)
			{
				return this.d[0];
			}
			else
			{
				return Double.NaN;
			}
		}
		int index = Arrays.binarySearch(e, x);
		if (index > 0)
		{
			return this.d[index];
		}
		else
		{
			// This is the insertion point minus one, the knot just left of x. Below e[0] it is
			// negative, and the first y value is returned.
			int i = -(index + 1) - 1;
			if (i < 0)
			{
				return this.d[0];
			}
			// Example: xs 0,1,2 and ys 0,1,0 give c[1] = -1.5, f[0] = 1.5 and a[0] = -0.5, so x =
			// 1 yields 0 + 1.5 - 1.5 + 1 = 1.
			return b[i] + f[i] * (x - e[i])
					+ c[i] * Math.pow(x - e[i], 2)
					+ a[i] * Math.pow(x - e[i], 3);

		}
	}

	private void a()
	{
		int n = d.length;

		this.b = new double[n];
		this.f = new double[n];
		this.c = new double[n];
		this.a = new double[n];

		// With two points the result is a straight line, and the quadratic and cubic coefficients
		// stay zero.
		if (n == 2)
		{
			this.b[0] = d[0];
			this.b[1] = d[1];
			this.f[0] = (d[1] - d[0]) / (e[1] - e[0]);
			return;
		}

		double[] h = new double[n - 1];
		for (int i = 0; i < n - 1; i++)
		{
			this.b[i] = d[i];
			h[i] = (e[i + 1] - e[i]);
		}
		this.b[n - 1] = d[n - 1];
		// Only the n-2 inner c values are unknowns. c[0] and c[n-1] stay 0, which is the natural
		// boundary. The local b shadows the field that holds the y values.
		double[][] A = new double[n - 2][n - 2];
		double[] b = new double[n - 2];

		for (int k = 0; k < n - 2; k++)
		{
			b[k] = 3
					* ((d[k + 2] - d[k + 1]) / h[k + 1] - (d[k + 1] - d[k])
							/ h[k]);
			// The diagonal outweighs the off-diagonals when xs strictly ascend. Equal neighbouring
			// xs make h zero and divide by zero.
			A[k][k] = 2 * (h[k] + h[k + 1]);
			if (k > 0)
			{
				A[k][k - 1] = h[k];
			}
			if (k < n - 3)
			{
				A[k][k + 1] = h[k + 1];
			}
		}
		this.a(A, b);

		//
		// Compute derived coefficients
		//
		for (int k = 0; k < n - 2; k++)
		{
			this.c[k + 1] = b[k];
			this.f[k] = (this.b[k + 1] - this.b[k])
					/ h[k] - (2 * this.c[k] + this.c[k + 1])
					/ 3 * h[k];
			this.a[k] = (c[k + 1] - this.c[k])
					/ (3 * h[k]);
		}
		//
		// Compute last coefficient set
		//
		this.f[n - 2] = (this.b[n - 1] - this.b[n - 2])
				/ h[n - 2]
				- (2 * this.c[n - 2] + this.c[n - 1])
				/ 3 * h[n - 2];
		this.a[n - 2] = (c[n - 1] - this.c[n - 2])
				/ (3 * h[n - 2]);
	}

	/**
	 * Solves the tridiagonal linear system of equations for the given square,
	 * tridiagonal matrix A and vector b. The solution is returned in b, whereas
	 * A is destructively modified according to the algorithm.
	 * 
	 * @param A
	 *            tridiagonal matrix
	 * @param b
	 *            right-hand side, replaced by the solution
	 */
	public void a(double[][] A, double[] b)
	{
		int n = b.length;

		// Forward elimination without pivoting needs nonzero pivots, which this spline matrix
		// gives for strictly ascending xs. b must not be empty.
		for (int i = 1; i < n; i++)
		{
			A[i][i - 1] = A[i][i - 1] / A[i - 1][i - 1];
			A[i][i] = A[i][i] - A[i - 1][i] * A[i][i - 1];
			b[i] = b[i] - A[i][i - 1] * b[i - 1];
		}
		b[n - 1] = b[n - 1] / A[n - 1][n - 1];
		for (int j = b.length - 2; j >= 0; j--)
		{
			b[j] = (b[j] - A[j][j + 1] * b[j + 1]) / A[j][j];
		}
	}

}
